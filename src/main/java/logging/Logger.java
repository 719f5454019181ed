package logging;

import com.blankj.utilcode.util.LogUtils;

/**
 * Static log facade; CommonHelper implements it as a logger object as well.
 */
public interface Logger {

    static void log(String... msg) {
        LogUtils.log(LogUtils.I, "Logger", (Object[]) msg);
    }

    static void debug(String msg) {
        LogUtils.log(LogUtils.D, "Logger", msg);
    }
}
