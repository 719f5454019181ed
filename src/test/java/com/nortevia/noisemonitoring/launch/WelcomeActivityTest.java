/*
 * Robolectric tests of WelcomeActivity's permission chain, which asks for one request at a time
 * and moves on after each answer. A helper answers each request the way the system would. The
 * tests cover the path in from StartActivity's account button, a chain in which every request is
 * denied, a chain in which all but the camera is already held, and an auto-login that goes
 * straight to MonitorActivity and sets up a channel in ChannelRegistry. Both preference stores are
 * cleared before each test, so no login or auth state carries over.
 */
package com.nortevia.noisemonitoring.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.awa.S6290.AWAAnalyze;
import com.blankj.utilcode.util.SPUtils;
import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpAuthDataAccess;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.hdw.ChannelRegistry;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** The welcome screen's permission chain and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Indexes matter: index 4 is CAMERA, which the held-permissions test leaves out of its first
     * grant.
     */
    private static final String[] ALL = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};

    @Before
    public void clearStores() {
        // The true flag commits the clear at once, so values written by an earlier test cannot
        // switch on auto-login.
        SPUtils.getInstance("sp_monitor").clear(true);
        SPUtils.getInstance("AUTH").clear(true);
    }

    private static String nextScreen(WelcomeActivity activity) {
        // This throws a NullPointerException if the screen started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Delivers a request's answer as the system does, which also lets the screen ask again. */
    private static void answer(WelcomeActivity activity, ShadowActivity.PermissionsRequest request, int result) {
        // Activity keeps this framework flag set while a request is pending and ignores new
        // requests until it is cleared, so clearing it lets the chain's next request be recorded.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void startScreenAccountEntryOpensTheChain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(com.nortevia.noisemonitoring.R.id.button_account).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsRunTheChainToTheSettingsDialog() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The requests come in this order of codes, with 1004 before 1003, and each denial moves
        // the chain on to the next one.
        for (int code : new int[]{1000, 1001, 1002, 1004, 1003}) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(code, request.requestCode);
            answer(activity, request, PackageManager.PERMISSION_DENIED);
        }
        // After the last denial the chain is marked done and the settings dialog opens instead of
        // a login screen.
        assertTrue(activity.permissionChainDone);
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void heldPermissionsAreSkippedAndNoAutoLoginOpensLogin() {
        // Every entry of ALL except index 4, CAMERA, is granted, so the first request the chain
        // makes is 1004.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL[0], ALL[1], ALL[2], ALL[3], ALL[5], ALL[6]);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1004, request.requestCode);
        // The camera is granted on the shadow as well as in the answer, so any later check of it
        // also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer(activity, request, PackageManager.PERMISSION_GRANTED);
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        // The welcome screen closes itself once it has handed over to login.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoLoginOpensTheMainScreenAndSetsUpTheChannel() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        // as on a phone, only declared screens start
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // For auto-login the test writes the flag, a user token, an auth code and an auth record
        // stamped with the current time.
        SpSettingDataAccess.writeAutoLogin("1");
        SpSettingDataAccess.writeUserToken("token");
        SpAuthDataAccess.writeAuthCode("code");
        SpAuthDataAccess.writeAuth(String.valueOf(System.currentTimeMillis()), "cpu", "code");
        // The reset lets the loop below tell when the channel has been set up during this test.
        ChannelRegistry.current = null;
        // finish() in onCreate ends the screen there, without onResume
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertEquals(MonitorActivity.class.getName(), nextScreen(activity));
        // The channel is set up off the test thread, so the test polls up to 100 times at 50 ms,
        // which is five seconds at most.
        for (int i = 0; i < 100 && ChannelRegistry.current == null; i++) {
            Thread.sleep(50);
        }
        // This throws a NullPointerException here if the channel never appeared within the wait.
        assertNotNull(ChannelRegistry.current.readers.get("ALL"));
        // the licence re-check ran before it and stored this device's id
        assertEquals(new AWAAnalyze().readID(activity), SpAuthDataAccess.loadCpuId());
    }
}
