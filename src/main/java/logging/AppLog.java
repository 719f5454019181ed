package logging;

import com.blankj.utilcode.util.LogUtils;

/**
 * Log facade of the launch screens.
 */
public final class AppLog {

    public static void log(String tag, String msg) {
        LogUtils.log(LogUtils.I, tag, msg);
    }
}
