/*
 * Swaps the case of ASCII letters in a byte buffer in place, then passes that same buffer to the
 * next executable and returns its result code. Other bytes, including non-ASCII ones, stay as they
 * are.
 */
package Workers.BurkovExecutor;

import Pipeline.LoggerEquipped;

import java.util.logging.Logger;

import ru.spbstu.pipeline.IExecutable;
import ru.spbstu.pipeline.RC;

class CaseSwitcher extends LoggerEquipped {

    /**
     * One grammar instance is shared by every manager for syntax parsing of the config.
     */
    private static final CaseSwitcherGrammar gr = new CaseSwitcherGrammar();
    public static CaseSwitcherGrammar getGrammar() { return gr; }

    private final IExecutable neighbour;
    private final byte upper_min_letter;
    private final byte upper_max_letter;
    private final byte lower_min_letter;
    private final byte lower_max_letter;


    public CaseSwitcher(Logger log, CaseSwitcherData data, IExecutable neighbour) {
        super(log);
        this.neighbour = neighbour;
        this.upper_min_letter = 'A';
        this.upper_max_letter = 'Z';
        this.lower_min_letter = 'a';
        this.lower_max_letter = 'z';
    }

    public RC invertCase(byte[] buffer){
        if (buffer == null) {
            writeLoggerInfo("Executor execution failed: invalid arguments!\n");
            return RC.CODE_INVALID_ARGUMENT;
        }

        for (int i = 0; i < buffer.length; ++i) {
            if ((buffer[i] >= lower_min_letter) && (buffer[i] <= lower_max_letter)) {
                // Shifts a lowercase byte into uppercase, e.g. 'b' (98) + 65 - 97 = 66, which is
                // 'B'.
                buffer[i] = (byte)(buffer[i] + upper_min_letter - lower_min_letter);
            }
            else if ((buffer[i] >= upper_min_letter) && (buffer[i] <= upper_max_letter)) {
                // Shifts the other way, e.g. 'B' (66) + 97 - 65 = 98, which is 'b'.
                buffer[i] = (byte)(buffer[i] + lower_min_letter - upper_min_letter);
            }
        }

        // The modified buffer is always forwarded, and the neighbour's code is returned even when
        // it is null.
        RC res = neighbour.execute(buffer);

        if (res == null) {
            writeLoggerInfo("Executor execution failed: invalid return value from next worker!\n");
        }
        else if (res != RC.CODE_SUCCESS) {
            writeLoggerInfo("Executor execution failed: next worker failed!\n");
        }

        return res;
    }
}
