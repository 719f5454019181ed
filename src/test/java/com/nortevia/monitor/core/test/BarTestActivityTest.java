package com.nortevia.monitor.core.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortevia.monitor.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J13: the gauge test screen moves the gauge through random levels. */
@RunWith(RobolectricTestRunner.class)
public class BarTestActivityTest {

    @Test
    public void gaugeTakesRandomLevels() throws Exception {
        BarTestActivity activity = Robolectric.buildActivity(BarTestActivity.class).setup().get();
        Object gauge = activity.findViewById(R.id.progressBar);
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(320);
            shadowOf(Looper.getMainLooper()).idle();
            int progress = ReflectionHelpers.getField(gauge, "progress");
            assertTrue(progress >= 0 && progress < 160);
            seen.add(progress);
        }
        assertTrue(seen.size() > 2);
    }
}
