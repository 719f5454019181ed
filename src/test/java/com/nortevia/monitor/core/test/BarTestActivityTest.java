/*
 * Samples the gauge on BarTestActivity five times, about 320 ms apart, reading its progress field
 * by reflection. Each value must lie in [0, 160), and more than two of the values must differ.
 * After the screen is destroyed, -1 is planted as a marker and left for 700 ms, more than two
 * sampling gaps. If the marker survives, no update ran after destruction.
 */
package com.nortevia.monitor.core.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortevia.monitor.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The gauge test screen moves the gauge through random levels. */
@RunWith(RobolectricTestRunner.class)
public class BarTestActivityTest {

    @Test
    public void gaugeTakesRandomLevels() throws Exception {
        ActivityController<BarTestActivity> screen = Robolectric.buildActivity(BarTestActivity.class).setup();
        BarTestActivity activity = screen.get();
        Object gauge = activity.findViewById(R.id.progressBar);
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(320);
            shadowOf(Looper.getMainLooper()).idle();
            // The gauge is held only as an Object, so its progress field is read through
            // ReflectionHelpers.
            int progress = ReflectionHelpers.getField(gauge, "progress");
            assertTrue(progress >= 0 && progress < 160);
            seen.add(progress);
        }
        assertTrue(seen.size() > 2);
        // leaving the screen stops the updates
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setField(gauge, "progress", -1);
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, (int) ReflectionHelpers.getField(gauge, "progress"));
    }
}
