/*
 * Three Robolectric tests cover what the app leaves behind on failures and logging. They check the
 * crash file CrashHandler writes under external storage, the error-level log
 * BaseThreadExceptionHandler writes for a worker thread, and a queued line reaching the day's log
 * file. Both file checks read the first file listed and expect it to be the one just written.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import com.nortevia.monitor.core.utils.BaseThreadExceptionHandler;

import java.io.File;
import java.nio.file.Files;

import logfile.LogFileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The crash file and the log file. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndLogFilesTest {

    private static StackTraceElement[] frames(String... methods) {
        StackTraceElement[] frames = new StackTraceElement[methods.length];
        for (int i = 0; i < methods.length; i++) {
            frames[i] = new StackTraceElement("app.F", methods[i], "F.java", 1);
        }
        return frames;
    }

    @Test
    public void crashFileHoldsTheRootCauseFirstThenItsWrapper() throws Exception {
        Exception cause = new IllegalStateException("root");
        cause.setStackTrace(frames("a", "shared", "c", "main"));
        Exception crash = new RuntimeException("outer", cause);
        // The two traces have "shared" at the same depth, but the next frames differ (c against
        // y), so only main is common to both tails.
        crash.setStackTrace(frames("x", "shared", "y", "main"));
        CrashHandler.instance.uncaughtException(Thread.currentThread(), crash);
        File[] files = new File(Environment.getExternalStorageDirectory(), "crash/awa").listFiles();
        // Exactly one file is expected, so nothing else may have written into crash/awa.
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()));
        int root = text.indexOf("java.lang.IllegalStateException: root");
        int outer = text.indexOf(" Caused by: java.lang.RuntimeException: outer");
        assertTrue(text.startsWith("Mobile型号："));
        // root > 0 also shows that some text comes before the root trace; its wrapper follows
        // later, marked " Caused by:".
        assertTrue(root > 0 && outer > root);
        // the root keeps its frames up to the first one it does not share with its wrapper
        int shared = text.indexOf("app.F.shared(");
        assertTrue(shared > root && outer > shared);
    }

    @Test
    public void aWorkerThreadsUncaughtExceptionIsLogged() {
        // Called directly with an unstarted thread named like a worker; only the name and the
        // exception matter here.
        new BaseThreadExceptionHandler().uncaughtException(new Thread("PT#MyAllCalculate-data"), new IllegalStateException("no buffer"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("BaseThreadExceptionHandler").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("no buffer", item.throwable.getMessage());
    }

    @Test
    public void logLinesReachTheDaysLogFile() throws Exception {
        // The line reaches the file only if a writer with a queue is already installed, because
        // write drops it otherwise.
        LogFileManager.write("measure started");
        File dir = new File(LogFileManager.logDir);
        String text = "";
        // Polls up to 50 times at 100 ms, about 5 seconds, because the writer appends on its own
        // thread. The space and newline around the text match the time-stamp separator and line
        // end that LogFileWriter adds.
        for (int i = 0; i < 50 && !text.contains(" measure started\n"); i++) {
            Thread.sleep(100);
            File[] files = dir.listFiles();
            text = files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()));
        }
        // other screens' lines may share the day's file
        assertTrue(dir.listFiles()[0].getName().startsWith("awaHandle-log-"));
        assertTrue(text.contains(" measure started\n"));
    }
}
