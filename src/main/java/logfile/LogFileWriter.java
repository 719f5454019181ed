/*
 * WriteTask consumes queue in an endless loop. It blocks on take, stamps each line with the
 * current time and appends it to the file named for the current day. It creates logDir when needed
 * and opens and closes the file for every line. Both fields must be set before the task runs. An
 * interrupt while waiting in take ends the task; an IO failure prints its trace and drops that
 * line.
 */
package logfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Writes the queued lines, each with its time, to one "awaHandle-log-" file a day in logDir.
 */
public final class LogFileWriter {
    public String logDir;
    public LinkedBlockingDeque<String> queue;

    public final class WriteTask implements Runnable {
        @Override
        public void run() {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
            while (true) {
                try {
                    String line = queue.take();
                    Date now = new Date();
                    File dir = new File(logDir);
                    dir.mkdirs();
                    try (Writer out = new FileWriter(new File(dir, "awaHandle-log-" + day.format(now) + ".log"), true)) {
                        out.write(time.format(now) + " " + line + "\n");
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
