// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate: the one colour the app asks for.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The Holo theme's light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
