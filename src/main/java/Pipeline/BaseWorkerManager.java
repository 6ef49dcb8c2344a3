package Pipeline;

import java.util.logging.Logger;

import ru.spbstu.pipeline.IExecutable;
import ru.spbstu.pipeline.RC;

/**
 * Holds what every worker manager shares: its name for log messages and the next worker.
 */
public class BaseWorkerManager extends LoggerEquipped {

    private final String name;
    /**
     * Null until setConsumer succeeds.
     */
    protected IExecutable consumer = null;

    public BaseWorkerManager(Logger log, String name) {
        super(log);
        this.name = name;
    }

    /**
     * A null consumer is refused, and any consumer set earlier stays in place.
     */
    public RC setConsumer(IExecutable consumer) {
        if (consumer == null) {
            writeLoggerInfo(name + " manager failed: consumer not specified!\n");
            return RC.CODE_INVALID_ARGUMENT;
        }

        this.consumer = consumer;
        return RC.CODE_SUCCESS;
    }
}
