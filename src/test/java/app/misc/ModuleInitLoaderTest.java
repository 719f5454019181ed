/*
 * Checks that the module loader runs each discovered module's start-up hook at once and defers the
 * delayed hook until the main looper's queue has drained. The test drains start-up work, resets
 * the counters, then drives the loader's two phases. A message posted after the second phase shows
 * that the delayed hook runs only after messages already queued.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Module start-up hooks found through ServiceLoader; the delayed ones run once when the main queue idles. */
@RunWith(RobolectricTestRunner.class)
public class ModuleInitLoaderTest {

    /**
     * The loader makes its own instance, so the counts live in static fields that the test can
     * read and reset.
     */
    public static class CountingModule implements ModuleInit {
        static int created;
        static int delayed;

        @Override
        public void onCreate(Application app) {
            created++;
        }

        @Override
        public void onDelayedCreate(Application app) {
            delayed++;
        }
    }

    @Test
    public void modulesStartAndTheirDelayedPartRunsOnceOnIdle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        CountingModule.created = 0;
        CountingModule.delayed = 0;
        ModuleInitLoader loader = new ModuleInitLoader();
        loader.onCreate(app);
        assertEquals(1, CountingModule.created);
        loader.onDelayedCreate(app);
        int[] seenByQueuedWork = {-1};
        new Handler(Looper.getMainLooper()).post(() -> seenByQueuedWork[0] = CountingModule.delayed);
        assertEquals(0, CountingModule.delayed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, seenByQueuedWork[0]);
        assertEquals(1, CountingModule.delayed);
    }
}
