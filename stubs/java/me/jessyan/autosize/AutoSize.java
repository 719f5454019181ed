/*
 * Stand-in for AndroidAutoSize's AutoSize: scales an activity's density so that the screen's width
 * (or height) spans the given design size in dp.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static Application application;

    /**
     * Only stores the application for autoConvertDensity; the library's checkAndInit also
     * initialises AutoSizeConfig when that has not been done.
     */
    public static void checkAndInit(Application app) {
        application = app;
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = activity.getResources().getDisplayMetrics();
        int screen = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screen / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(system, density, scaledDensity);
        if (application != null) {
            apply(application.getResources().getDisplayMetrics(), density, scaledDensity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
