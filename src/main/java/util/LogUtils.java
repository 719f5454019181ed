package util;

/**
 * Log facade: lines go to blankj's LogUtils.
 */
public final class LogUtils {
    public static void log(String... msg) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.I, null, (Object[]) msg);
    }
}
