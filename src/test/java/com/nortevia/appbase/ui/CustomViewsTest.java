package com.nortevia.appbase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

/** J28: the custom views at work in a screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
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
        assertEquals(scroll.getScrollY(), bar.getMsy(), 0f);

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
        assertTrue(view.isChecked());
        assertEquals("请勿连续操作",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        Thread.sleep(1001);
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_UP, 10);
        idleFor(100);
        assertFalse(view.isChecked());
    }

    @Test
    public void listViewTakesItsFullContentHeight() {
        MyListView list = new MyListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(30, "row")));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        View row = list.getAdapter().getView(0, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(30 * row.getMeasuredHeight(), list.getMeasuredHeight(), 30 * list.getDividerHeight() + 1);
    }
}
