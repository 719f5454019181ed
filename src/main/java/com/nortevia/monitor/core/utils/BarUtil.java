package com.nortevia.monitor.core.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads the display state of the system bars and theme.
 */
public class BarUtil {

    /**
     * True when the current configuration uses the night theme.
     */
    public static boolean isNightModeEnabled(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
