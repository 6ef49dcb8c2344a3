/*
 * Turns a config file into a key-to-value map: the whole file is read, each non-blank line is
 * split at its first '=', both sides are trimmed, and the key must be a token of the given
 * grammar. Any read error, missing delimiter or unknown key is logged and yields null instead of a
 * partial map.
 */
package Pipeline.BurkovConfig;

import ExtraInterfaces.BaseGrammar;
import Pipeline.LoggerEquipped;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Reads a config file of "KEY = VALUE" lines; blank lines are skipped.
 */
public class SyntaxParser extends LoggerEquipped {

    private static final char DELIMITER = '=';

    public SyntaxParser(Logger log) {
        super(log);
    }

    public Map<String, String> parse(String fileName, BaseGrammar grammar) {
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(fileName));
        } catch (IOException e) {
            writeLoggerInfo("Syntax parser failed: can't read config file " + fileName + "!\n");
            return null;
        }

        Map<String, String> cfg_data = new HashMap<>();
        for (String line : lines) {
            if (line.isBlank()) {
                continue;
            }

            // Only the first '=' splits the line, so "A = b=c" gives key "A" and value "b=c".
            int pos = line.indexOf(DELIMITER);
            if (pos < 0) {
                writeLoggerInfo("Syntax parser failed: no delimiter in line \"" + line + "\"!\n");
                return null;
            }

            String key = line.substring(0, pos).trim();
            if (!grammar.isToken(key)) {
                writeLoggerInfo("Syntax parser failed: unknown key \"" + key + "\"!\n");
                return null;
            }
            // A repeated key keeps the value from its last line.
            cfg_data.put(key, line.substring(pos + 1).trim());
        }
        return cfg_data;
    }
}
