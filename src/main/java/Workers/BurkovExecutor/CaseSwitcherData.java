/*
 * Config holder for the case switcher that carries no fields.
 */
package Workers.BurkovExecutor;

final class CaseSwitcherData {
    public CaseSwitcherData() {
    }
}
