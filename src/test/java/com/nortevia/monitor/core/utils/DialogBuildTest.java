/*
 * Opens each of DialogBuild's dialogs on a plain AppCompatActivity and acts on ShadowDialog's
 * latest dialog. The callbacks append to results, so its contents show which inputs or taps
 * reached the caller and in what order. The edit dialog validates input before calling back.
 * Rejected input shows a toast and leaves the dialog open, while accepted input closes it.
 */
package com.nortevia.monitor.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.bean.SelectItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The edit, select and confirm dialogs the settings and records screens open. */
@RunWith(RobolectricTestRunner.class)
public class DialogBuildTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own activity and an empty
     * results list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> results = new ArrayList<>();

    private static Dialog shown() {
        // Idles the main looper before fetching, so any queued show has already run.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void commit(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.inputEdit)).setText(text);
        dialog.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editDialogChecksTheIntegralTimeAndSensitivityRanges() {
        DialogBuild.showEditDialog(activity, results::add, "积分时间", "10", DialogBuild.INTEGRAL_TIME);
        Dialog dialog = shown();
        assertEquals("积分时间", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // Integral time accepts whole numbers from 5 to 60. 4 is below the range, an empty field
        // gets its own message, and 5.5 is refused with the range message even though it lies
        // between the bounds.
        commit(dialog, "4");
        assertEquals("请输入5 ~ 60 之间的数", toast());
        commit(dialog, "");
        assertEquals("不能为空", toast());
        assertTrue(dialog.isShowing());
        commit(dialog, "5.5");
        assertEquals("请输入5 ~ 60 之间的数", toast());
        commit(dialog, "60");
        assertFalse(dialog.isShowing());

        DialogBuild.showEditDialog(activity, results::add, "灵敏度", "0", DialogBuild.SENSITIVITY_LEVEL);
        dialog = shown();
        // Sensitivity accepts -100 to 10. 10.5 is above the range, and a lone minus sign gets the
        // range message rather than the empty-field one.
        commit(dialog, "10.5");
        assertEquals("请输入-100 ~ 10 之间的数", toast());
        commit(dialog, "-");
        assertEquals("请输入-100 ~ 10 之间的数", toast());
        // -100 is accepted, so the lower bound is inclusive.
        commit(dialog, "-100");
        assertFalse(dialog.isShowing());
        // Only the two accepted values reached the callback, and in the order they were committed.
        assertEquals(Arrays.asList("60", "-100"), results);
    }

    @Test
    public void aSecondEditDialogLeavesTheFirstClosable() {
        DialogBuild.showEditDialog(activity, results::add, "灵敏度", "0", DialogBuild.SENSITIVITY_LEVEL);
        Dialog first = shown();
        DialogBuild.showEditDialog(activity, results::add, "灵敏度", "0", DialogBuild.SENSITIVITY_LEVEL);
        Dialog second = shown();
        // Cancelling the first dialog closes that one alone, and the newer dialog stays up.
        first.findViewById(R.id.cancel_btn).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    @Test
    public void selectDialogReportsTheTappedItem() {
        DialogBuild.showSelectDialog(activity, "麦克风", Arrays.asList(new SelectItem("AWA1600A", 1), new SelectItem("手机", 2)),
                true, DialogBuild.MICROPHONE, (type, code) -> results.add(type + ":" + code));
        Dialog dialog = shown();
        RecyclerView list = dialog.findViewById(R.id.recycle_select);
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("手机:2"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogWithoutCancelClosesOnlyThroughConfirm() {
        // false hides the cancel button, leaving confirm as the only way to close the dialog.
        DialogBuild.showSureOrNotDialog(activity, "删除这条记录？", false, () -> results.add("sure"));
        Dialog dialog = shown();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        dialog.findViewById(R.id.commit_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("sure"), results);
    }
}
