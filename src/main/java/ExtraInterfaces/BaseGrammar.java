package ExtraInterfaces;

import java.util.Arrays;

/**
 * The keys a worker's config may hold; null means none.
 */
public class BaseGrammar {

    private final String[] tokens;

    public BaseGrammar(String[] tokens) {
        // Null becomes an empty list, so isToken is false for every word.
        this.tokens = (tokens == null) ? new String[0] : tokens;
    }

    public boolean isToken(String word) {
        return Arrays.asList(tokens).contains(word);
    }
}
