package a4;

import android.content.Context;

public class TypeUtils {

    /**
     * Rounds to the nearest pixel, e.g. 12dp at density 3.0 gives 36.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
