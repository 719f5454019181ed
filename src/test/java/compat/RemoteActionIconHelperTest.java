/*
 * Checks that RemoteActionIconHelper.isIconVisible reports a RemoteAction's show-icon setting:
 * true for a new action, and false once setShouldShowIcon(false) has been called.
 */
package compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.nortevia.noisemonitoring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether a remote action shows its icon. */
@RunWith(RobolectricTestRunner.class)
public class RemoteActionIconHelperTest {

    @Test
    public void iconVisibilityFollowsTheAction() {
        Context context = RuntimeEnvironment.getApplication();
        // A new RemoteAction shows its icon by default, and from target SDK 31 a PendingIntent
        // must state its mutability, hence FLAG_IMMUTABLE.
        RemoteAction action = new RemoteAction(Icon.createWithResource(context, R.mipmap.ic_launcher), "record", "record",
                PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        assertTrue(RemoteActionIconHelper.isIconVisible(action));
        action.setShouldShowIcon(false);
        assertFalse(RemoteActionIconHelper.isIconVisible(action));
    }
}
