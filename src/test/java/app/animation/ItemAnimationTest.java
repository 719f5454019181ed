/*
 * Each test builds a real activity under Robolectric and shows a two-row BRVAH list with one of
 * the app's ViewAnimation types enabled. It checks the first row's starting value, lets the main
 * looper finish its pending work, then checks the end value.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows of a BRVAH list fade and scale in with the app's item animations. */
@RunWith(RobolectricTestRunner.class)
public class ItemAnimationTest {

    private View firstRowAnimatedWith(ViewAnimation animation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String item) {
                        holder.setText(android.R.id.text1, item);
                    }
                };
        adapter.setAnimationEnable(true);
        adapter.setAdapterAnimation(animation);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs one task at a time until a row exists instead of idling. Idling would also carry
        // the animation to its end before the row could be checked.
        while (list.getChildCount() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return list.getChildAt(0);
    }

    @Test
    public void rowsFadeIn() {
        View row = firstRowAnimatedWith(new FadeAnimation());
        assertEquals(0f, row.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, row.getAlpha(), 0f);
    }

    @Test
    public void rowsScaleInFromHalfSize() {
        View row = firstRowAnimatedWith(new ScaleAnimation());
        // Only scaleX is checked at the start and only scaleY at the end.
        assertEquals(0.5f, row.getScaleX(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, row.getScaleY(), 0f);
    }
}
