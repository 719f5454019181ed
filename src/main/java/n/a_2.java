package n;

import com.blankj.utilcode.util.LogUtils;

/**
 * Log facade: lines go to blankj's LogUtils.
 */
public final class a_2 {
    public static void a(String msg) {
        LogUtils.log(LogUtils.D, null, msg);
    }

    public static void b(String... msg) {
        LogUtils.log(LogUtils.I, null, (Object[]) msg);
    }
}
