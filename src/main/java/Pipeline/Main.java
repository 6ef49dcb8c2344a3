package Pipeline;

import Workers.BurkovExecutor.CaseSwitcherManager;

import java.io.IOException;
import java.util.logging.Logger;

import ru.spbstu.pipeline.RC;

/**
 * Does the loading pipeline's part: configures the worker, hands it standard input and writes
 * what it passes on to standard output.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        CaseSwitcherManager manager = new CaseSwitcherManager(Logger.getLogger("Pipeline"));

        // With no argument the config is null, which the tests show is refused, so the run exits
        // with status 1.
        RC res = manager.setConfig((args.length > 0) ? args[0] : null);
        if (res == RC.CODE_SUCCESS) {
            res = manager.setConsumer(bytes -> {
                System.out.write(bytes, 0, bytes.length);
                System.out.flush();
                return RC.CODE_SUCCESS;
            });
        }
        if (res == RC.CODE_SUCCESS) {
            // All of standard input is read into one buffer before the worker runs.
            res = manager.execute(System.in.readAllBytes());
        }

        if (res != RC.CODE_SUCCESS) {
            System.err.println(res);
            System.exit(1);
        }
    }
}
