package log;

import com.blankj.utilcode.util.LogUtils;

/**
 * Log facade: lines go to blankj's LogUtils.
 */
public final class Logger {
    public static void log(String... msg) {
        LogUtils.log(LogUtils.I, null, (Object[]) msg);
    }
}
