/*
 * Checks the shared GlobalDialogUtil loading dialog and the two toast paths, reading each toast's
 * text from the android message view inside it.
 */
package com.nortevia.monitor.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.misc.CommonHelper;

import com.nortevia.monitor.base.mvp.databinding.ToastRunnable;
import com.nortevia.monitor.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The global loading dialog and the app's toasts. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogAndToastsTest {

    private static Toast lastToast() {
        // Idles first so that a toast queued on the main looper has been shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast();
    }

    private static String text(Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loadingDialogShowsItsHintOnceAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "上传中");
        // The second show comes while the first dialog is up, and it changes neither the hint nor
        // the count of shown dialogs.
        GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "again");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("上传中", ((TextView) dialog.findViewById(R.id.tv_loading_dialog_hint)).getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // dismiss takes no manager, so the singleton must keep the dialog it showed; idling lets
        // the dismissal take effect.
        GlobalDialogUtil.getInstance().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastsCarryTheirTextAndLength() {
        // CommonHelper shows a long toast and ToastRunnable a short one, each with the given text
        // unchanged.
        CommonHelper.showToast("请输入10 - 100之间的数字");
        Toast toast = lastToast();
        assertEquals("请输入10 - 100之间的数字", text(toast));
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        new ToastRunnable("保存成功").run();
        toast = lastToast();
        assertEquals("保存成功", text(toast));
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}
