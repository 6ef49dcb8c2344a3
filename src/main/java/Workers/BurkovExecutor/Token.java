package Workers.BurkovExecutor;

/**
 * Has no constants, which matches the grammar being built with no tokens.
 */
enum Token {
    ;
    private final String s;

    Token(String value) {
        s = value;
    }

    String getAsString() {
        return s;
    }
}
