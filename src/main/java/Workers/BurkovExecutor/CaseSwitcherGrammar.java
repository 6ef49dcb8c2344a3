/*
 * Grammar for the case switcher config; passes null to BaseGrammar.
 */
package Workers.BurkovExecutor;

import ExtraInterfaces.BaseGrammar;

final class CaseSwitcherGrammar extends BaseGrammar {

    public CaseSwitcherGrammar() {
        super(null);
    }
}
