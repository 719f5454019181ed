/*
 * Lays a 3000 px tall view inside a scroll view. It asks the touch filter whether the list is at
 * its top (hitTestPoint) or its bottom (hitTest) at three scroll positions.
 */
package app.view.touch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The touch filter tells a list at its top or bottom from one in the middle. */
@RunWith(RobolectricTestRunner.class)
public class TouchFilterTest {

    @Test
    public void topAllowsRefreshAndBottomAllowsLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(3000);
        scroll.addView(content);
        activity.setContentView(scroll);
        // Runs the pending layout so the scroll view knows its content height before it is
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        TouchFilter filter = new TouchFilter();

        assertTrue(filter.hitTestPoint(scroll));
        assertFalse(filter.hitTest(scroll));
        scroll.scrollTo(0, 1000);
        assertFalse(filter.hitTestPoint(scroll));
        assertFalse(filter.hitTest(scroll));
        // ScrollView clamps this to its largest offset, which puts the list at the bottom.
        scroll.scrollTo(0, 3000);
        assertTrue(filter.hitTest(scroll));
    }
}
