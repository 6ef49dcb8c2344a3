/*
 * Base class that keeps one Logger and passes messages to it at INFO level.
 */
package Pipeline;

import java.util.logging.Logger;

public class LoggerEquipped {

    private final Logger log;

    public LoggerEquipped(Logger log) {
        this.log = log;
    }

    protected Logger getLog() {
        return log;
    }

    protected void writeLoggerInfo(String msg) {
        log.info(msg);
    }
}
