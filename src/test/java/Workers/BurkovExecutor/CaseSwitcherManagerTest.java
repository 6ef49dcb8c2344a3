/*
 * Drives CaseSwitcherManager through setConfig with a temporary file path, setConsumer with a
 * recording lambda, then execute. JUnit builds a fresh instance per test, so manager, received and
 * consumerResult start clean each time.
 */
package Workers.BurkovExecutor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.spbstu.pipeline.IExecutable;
import ru.spbstu.pipeline.RC;

public class CaseSwitcherManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Logger log = Logger.getLogger("test");
    private final CaseSwitcherManager manager = new CaseSwitcherManager(log);
    /**
     * Keeps a copy of each buffer handed to the consumer, as it was at hand-off.
     */
    private final List<byte[]> received = new ArrayList<>();
    private RC consumerResult = RC.CODE_SUCCESS;
    private final IExecutable consumer = bytes -> {
        received.add(bytes.clone());
        return consumerResult;
    };

    private String config(String text) throws IOException {
        File file = tmp.newFile();
        Files.writeString(file.toPath(), text);
        return file.getPath();
    }

    @Test
    public void swapsCaseOfEachBufferAndHandsItOn() throws IOException {
        assertEquals(RC.CODE_SUCCESS, manager.setConfig(config("")));
        assertEquals(RC.CODE_SUCCESS, manager.setConsumer(consumer));

        assertEquals(RC.CODE_SUCCESS, manager.execute("Hello, World! 42 é".getBytes(UTF_8)));
        // Bytes just outside the letter ranges, '@' and '[' beside 'A'..'Z' and '`' and '{' beside
        // 'a'..'z', must stay put while the letters flip.
        assertEquals(RC.CODE_SUCCESS, manager.execute("@AZ[`az{".getBytes(UTF_8)));

        assertArrayEquals("hELLO, wORLD! 42 é".getBytes(UTF_8), received.get(0));
        assertArrayEquals("@az[`AZ{".getBytes(UTF_8), received.get(1));
    }

    @Test
    public void refusedConfigKeepsEarlierGoodOne() throws IOException {
        assertEquals(RC.CODE_INVALID_ARGUMENT, manager.setConfig(null));
        assertEquals(RC.CODE_SUCCESS, manager.setConfig(config("\n  \n")));
        // A MODE line, a line with no '=' and a missing file all fail with the grammar error code,
        // and none replaces the blank config accepted above.
        assertEquals(RC.CODE_CONFIG_GRAMMAR_ERROR, manager.setConfig(config("MODE = 1\n")));
        assertEquals(RC.CODE_CONFIG_GRAMMAR_ERROR, manager.setConfig(config("MODE\n")));
        assertEquals(RC.CODE_CONFIG_GRAMMAR_ERROR,
                manager.setConfig(new File(tmp.getRoot(), "missing.cfg").getPath()));

        manager.setConsumer(consumer);
        // Execute needs both config and consumer, so success shows the earlier blank config still
        // holds.
        assertEquals(RC.CODE_SUCCESS, manager.execute("a".getBytes(UTF_8)));
    }

    @Test
    public void executeFailsUntilReadyAndReturnsConsumerResult() throws IOException {
        CaseSwitcherManager configuredOnly = new CaseSwitcherManager(log);
        configuredOnly.setConfig(config(""));
        // With a config but no consumer, execute refuses to run.
        assertEquals(RC.CODE_FAILED_PIPELINE_CONSTRUCTION, configuredOnly.execute(new byte[1]));

        assertEquals(RC.CODE_INVALID_ARGUMENT, manager.setConsumer(null));
        manager.setConsumer(consumer);
        // This manager has had no config in this test, so a consumer alone is not enough.
        assertEquals(RC.CODE_FAILED_PIPELINE_CONSTRUCTION, manager.execute(new byte[1]));

        manager.setConfig(config(""));
        assertEquals(RC.CODE_INVALID_ARGUMENT, manager.execute(null));
        consumerResult = RC.CODE_CONFIG_GRAMMAR_ERROR;
        assertEquals(RC.CODE_CONFIG_GRAMMAR_ERROR, manager.execute(new byte[1]));
        // Only the last call reached the consumer; the failed and null calls handed nothing on.
        assertEquals(1, received.size());
    }
}
