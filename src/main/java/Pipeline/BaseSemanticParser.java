/*
 * Adds no members to LoggerEquipped; the constructor just forwards the logger.
 */
package Pipeline;

import java.util.logging.Logger;

public class BaseSemanticParser extends LoggerEquipped {

    public BaseSemanticParser(Logger log) {
        super(log);
    }
}
