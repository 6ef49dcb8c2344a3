/*
 * Turns the syntax parser's map into case switcher data. A null map is logged and gives null. Any
 * other map, even an empty one, gives new data, because no keys are read.
 */
package Workers.BurkovExecutor;

import Pipeline.BaseSemanticParser;

import java.util.Map;
import java.util.logging.Logger;

class CaseSwitcherSemanticParser extends BaseSemanticParser {

    public CaseSwitcherSemanticParser(Logger log) {
        super(log);
    }

    public CaseSwitcherData Parse(Map<String, String> cfg_data) {
        if (cfg_data == null) {
            writeLoggerInfo("Provided invalid syntax parser result!\n");
            return null;
        }

        return new CaseSwitcherData();
    }
}
