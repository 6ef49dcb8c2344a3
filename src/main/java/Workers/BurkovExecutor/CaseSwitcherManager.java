/*
 * Connects the case switcher to the pipeline executor interface. setConfig reads a config file in
 * two stages, a syntax parse with the shared grammar and then a semantic parse, and keeps the
 * resulting data. execute builds the worker lazily, which needs both the stored data and the
 * consumer inherited from the base manager. So setConfig and the consumer must be set before the
 * first execute. After that, each buffer is delegated to the worker.
 */
package Workers.BurkovExecutor;

import Pipeline.BaseWorkerManager;
import Pipeline.BurkovConfig.SyntaxParser;

import java.util.Map;
import java.util.logging.Logger;

import ru.spbstu.pipeline.IExecutor;
import ru.spbstu.pipeline.RC;

public class CaseSwitcherManager extends BaseWorkerManager implements IExecutor {

    /**
     * Stays null until a setConfig call succeeds, and execute refuses to run while it is null.
     */
    private CaseSwitcherData data = null;
    /**
     * Built on the first execute and reused after that, so a later setConfig does not change the
     * existing worker.
     */
    private CaseSwitcher switcher = null;

    public CaseSwitcherManager(Logger log) {
        super(log, "Executor");
    }

    @Override
    public RC setConfig(String s) {
        if (s == null) {
            writeLoggerInfo("Executor manager failed: config filename not specified!\n");
            return RC.CODE_INVALID_ARGUMENT;
        }

        SyntaxParser syp = new SyntaxParser(getLog());
        if (syp == null) {
            writeLoggerInfo("Executor manager failed: failed to create syntax parser!\n");
            return RC.CODE_FAILED_PIPELINE_CONSTRUCTION;
        }

        // Yields null on a syntax failure, which is reported as a grammar error.
        Map<String, String> cfg_data = syp.parse(s, CaseSwitcher.getGrammar());
        if (cfg_data == null) {
            writeLoggerInfo("Executor manager failed: syntax parser failed!\n");
            return RC.CODE_CONFIG_GRAMMAR_ERROR;
        }

        CaseSwitcherSemanticParser sem = new CaseSwitcherSemanticParser(getLog());
        if (sem == null) {
            writeLoggerInfo("Executor manager failed: failed to create semantic parser!\n");
            return RC.CODE_FAILED_PIPELINE_CONSTRUCTION;
        }

        CaseSwitcherData data = sem.Parse(cfg_data);
        if (data == null) {
            writeLoggerInfo("Executor manager failed: semantic parser failed!\n");
            return RC.CODE_CONFIG_GRAMMAR_ERROR;
        }

        // The field is replaced only after both parse stages succeed, so a failed call keeps any
        // earlier data.
        this.data = data;
        return RC.CODE_SUCCESS;
    }

    @Override
    public RC execute(byte[] bytes) {
        if (switcher == null) {
            // Without a consumer or config data, this returns a construction failure without
            // touching the buffer.
            if ((consumer == null) || (data == null)) {
                writeLoggerInfo("Executor execution failed: initialization not finished!\n");
                return RC.CODE_FAILED_PIPELINE_CONSTRUCTION;
            }
            switcher = new CaseSwitcher(getLog(), data, consumer);
            if (switcher == null) {
                writeLoggerInfo("Executor execution failed: creation of worker failed!\n");
                return RC.CODE_FAILED_PIPELINE_CONSTRUCTION;
            }
        }

        return switcher.invertCase(bytes);
    }
}
