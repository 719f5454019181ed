package logfile;

import android.os.Environment;

/**
 * Holds the one log-file writer that BaseApplication starts, and the folder it writes to.
 */
public final class LogFileManager {
    public static LogFileWriter writer;

    public static String logDir = Environment.getExternalStorageDirectory().getPath() + "/awa/log";

    /** Queues a line for the log file; dropped when the writer isn't running or its queue is full. */
    public static void write(String line) {
        if (writer != null && writer.queue != null) {
            writer.queue.offer(line);
        }
    }
}
