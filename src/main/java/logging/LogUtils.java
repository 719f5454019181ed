package logging;

import logfile.LogFileManager;

/**
 * Log facade: lines go to blankj's LogUtils, and writeLog's also to the log file.
 */
public final class LogUtils {
    public static void printLog(String msg) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.D, null, msg);
    }

    public static void writeLog(String msg) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.I, null, msg);
        LogFileManager.write(msg);
    }
}
