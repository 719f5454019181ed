/*
 * Puts each custom view into a plain activity and drives it with synthetic touches while stepping
 * the main looper's clock. The views are a countdown text, a scroll bar tied to a scroll view, a
 * click switch with a one-second guard, a damped horizontal scroller, a justified text view and a
 * list view that measures to its full content. The helpers build single-pointer motion events at
 * the current uptime and hand them straight to dispatchTouchEvent.
 */
package com.nortevia.appbase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.ui.selfui.MyClickSwitch;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The custom views at work in a screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * JUnit makes a new test object for each test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idleFor(long ms) {
        // Advances the looper's clock and runs whatever falls due, so delayed posts fire without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float y) {
        touch(view, action, 10, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Presses at the first x, then sends a move for every x, including the first, always at y =
     * 10.
     */
    private static void drag(View view, float... xs) {
        touch(view, MotionEvent.ACTION_DOWN, xs[0], 10);
        for (float x : xs) {
            touch(view, MotionEvent.ACTION_MOVE, x, 10);
        }
    }

    @Test
    public void countdownShowsEachSecondAndEndsAtZero() {
        NumberCountDownTextView view = new NumberCountDownTextView(activity);
        activity.setContentView(view);
        view.setTimes(3);
        view.performClick();
        assertEquals("3", view.getText().toString());
        idleFor(1000);
        assertEquals("2", view.getText().toString());
        // Ten more seconds is well past three, and the count stops at zero rather than going
        // negative.
        idleFor(10_000);
        assertEquals("0", view.getText().toString());
        assertEquals(0, view.getTimes());
    }

    @Test
    public void scrollBarScrollsItsScrollViewAndHidesForShortContent() {
        LinearLayout root = new LinearLayout(activity);
        ScrollView scroll = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(3000);
        scroll.addView(content);
        // Weight 1 with zero width gives the scroll view all the width left after the 40 px bar.
        root.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        ScrollBarView bar = new ScrollBarView(activity);
        root.addView(bar, new LinearLayout.LayoutParams(40, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        bar.setWithScrollView(scroll);
        idleFor(100);
        assertEquals(View.VISIBLE, bar.getVisibility());

        touch(bar, MotionEvent.ACTION_DOWN, 10);
        touch(bar, MotionEvent.ACTION_MOVE, 110);
        assertTrue(scroll.getScrollY() > 0);
        idleFor(100);
        // Once the scroll settles, the bar's own position matches the view's scroll offset
        // exactly.
        assertEquals(scroll.getScrollY(), bar.getMsy(), 0f);

        // Content of 300 px no longer needs scrolling, so after the next layout the bar is gone.
        content.setMinimumHeight(300);
        idleFor(100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void clickSwitchRefusesASecondTapWithinASecond() throws InterruptedException {
        MyClickSwitch view = new MyClickSwitch(activity);
        activity.setContentView(view);
        idleFor(100);
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_UP, 10);
        idleFor(100);
        assertTrue(view.isChecked());
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_UP, 10);
        idleFor(100);
        // A second tap within the second is refused: the switch stays checked, has no lingering
        // pressed state, and a toast is shown.
        assertTrue(view.isChecked());
        assertFalse(view.isPressed());
        assertEquals("请勿连续操作",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // Waits past the one-second window in real time before the next tap.
        Thread.sleep(1001);
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_UP, 10);
        idleFor(100);
        assertFalse(view.isChecked());
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_CANCEL, 10);
        idleFor(100);
        assertFalse(view.isPressed());
    }

    @Test
    public void dampScrollViewPullsItsChildOnlyAtAnEdge() {
        DampHorizontalScrollView scroll = new DampHorizontalScrollView(activity, null);
        View content = new View(activity);
        content.setMinimumWidth(3000);
        scroll.addView(content);
        // Called by hand because the view is built in code rather than inflated.
        scroll.onFinishInflate();
        activity.setContentView(scroll);
        idleFor(100);
        scroll.scrollTo(1000, 0);
        // In the middle of the content, a 60 px drag to the right only scrolls; the child stays
        // put.
        drag(scroll, 500, 530, 560);
        assertEquals(0, content.getLeft());
        touch(scroll, MotionEvent.ACTION_UP, 560, 10);
        scroll.scrollTo(0, 0);
        drag(scroll, 500, 530, 560);
        // At the left edge, the same 60 px drag pulls the child, moving it 20 px.
        assertEquals(20, content.getLeft());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void justifiedLineKeepsTheTextAfterATwoSpaceIndent() {
        JustifyTextView view = new JustifyTextView(activity, null);
        view.setText("  first paragraph of the science text that wraps onto a second line and more");
        activity.setContentView(view, new ViewGroup.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        idleFor(100);
        StringBuilder drawn = new StringBuilder();
        // A canvas that only collects the strings passed to drawText, in draw order.
        view.onDraw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        // Of the two leading spaces, the first drawn piece keeps one.
        assertEquals(" first", drawn.substring(0, 6));
    }

    @Test
    public void listViewTakesItsFullContentHeightAndClicksItsRows() {
        MyListView list = new MyListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(30, "row")));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        View row = list.getAdapter().getView(0, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Though measured with an exact 100 px height, the list takes the height of all 30 rows.
        // The tolerance allows for a divider between rows plus one pixel of rounding.
        assertEquals(30 * row.getMeasuredHeight(), list.getMeasuredHeight(), 30 * list.getDividerHeight() + 1);

        int[] clicked = {-1};
        list.setOnItemClickListener((parent, view, position, id) -> clicked[0] = position);
        activity.setContentView(list);
        idleFor(100);
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_UP, 10);
        // The item click is posted after the touch, so the looper must run before the check.
        idleFor(1000);
        assertEquals(0, clicked[0]);
    }
}
