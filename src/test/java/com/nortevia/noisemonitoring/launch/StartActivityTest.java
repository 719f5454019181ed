/*
 * Robolectric tests of StartActivity's native entry button and its phone permission handling. They
 * check that a click asks for both phone permissions under request code 1003. They also check that
 * a result with a denial leads to the easypermissions settings dialog, and that with both
 * permissions already granted a click neither asks nor opens another screen.
 */
package com.nortevia.noisemonitoring.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.nortevia.noisemonitoring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** The start screen's native entry. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Order matters here, because assertArrayEquals compares element by element with what the
     * activity requested.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};

    @Test
    public void nativeEntryAsksForThePhonePermission() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.button_account));
        ((Button) activity.findViewById(R.id.button_native)).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The result test below feeds this same code back to onRequestPermissionsResult.
        assertEquals(1003, request.requestCode);
        assertArrayEquals(PHONE, request.requestedPermissions);
    }

    @Test
    public void deniedPermissionOpensTheSettingsDialog() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Only the second permission is denied, and that alone is enough to open the settings
        // dialog.
        activity.onRequestPermissionsResult(1003, PHONE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void grantedPermissionReadsTheNumberWithoutAsking() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made before the activity is built, so the permission check passes from the
        // first click.
        shadowOf(app).grantPermissions(PHONE);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((Button) activity.findViewById(R.id.button_native)).performClick();
        // Both null results show that the click neither asked for permissions nor started any
        // screen.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
