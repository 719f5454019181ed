/*
 * Checks MainHandlers' main dispatcher. Dispatched work does not run inline; it waits in the main
 * looper until Robolectric idles it. The plain dispatcher always asks for a dispatch. Its
 * immediate form does not ask for one when called on the main thread, where the test runs, and
 * names itself "Main [immediate]".
 */
package app.mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main dispatcher posts its work to the main thread's handler. */
@RunWith(RobolectricTestRunner.class)
public class MainHandlersTest {

    @Test
    public void workIsPostedToTheMainHandler() {
        HandlerDispatcher main = MainHandlers.INSTANCE.getMainDispatcher();
        List<String> ran = new ArrayList<>();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("work"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("work"), ran);

        assertTrue(main.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertFalse(main.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertEquals("Main [immediate]", main.getImmediate().toString());
    }
}
