package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import logfile.LogFileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: the crash file and the log file. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndLogFilesTest {

    @Test
    public void crashFileHoldsTheRootCauseFirstThenItsWrapper() throws Exception {
        Exception crash = new RuntimeException("outer", new IllegalStateException("root"));
        CrashHandler.instance.uncaughtException(Thread.currentThread(), crash);
        File[] files = new File(Environment.getExternalStorageDirectory(), "crash/awa").listFiles();
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()));
        int root = text.indexOf("java.lang.IllegalStateException: root");
        int outer = text.indexOf(" Caused by: java.lang.RuntimeException: outer");
        assertTrue(text.startsWith("Mobile型号："));
        assertTrue(root > 0 && outer > root);
    }

    @Test
    public void logLinesReachTheDaysLogFile() throws Exception {
        LogFileManager.write("measure started");
        File dir = new File(LogFileManager.logDir);
        String text = "";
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
