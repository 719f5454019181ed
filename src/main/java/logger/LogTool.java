package logger;

import com.blankj.utilcode.util.LogUtils;

/**
 * Log facade: lines go to blankj's LogUtils.
 */
public final class LogTool {
    public static void print(String... msg) {
        LogUtils.log(LogUtils.D, null, (Object[]) msg);
    }
}
