/*
 * Exercises SettingFragment in a bare FragmentActivity, which open() recreates before each test.
 * The helpers click a row and then act on ShadowDialog's latest dialog, idling the main looper
 * after each click so that posted UI work runs. Save is checked two ways: in the stored settings,
 * which are written at once, and in what a local StubServer receives, which arrives later and is
 * awaited through the toast. Calibration swaps RxJava's computation scheduler for a TestScheduler,
 * so its countdown moves only when the test advances the clock. resetRx undoes this and clears the
 * stored settings after every test.
 */
package com.nortevia.monitor.core.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.request.LoginRequest;
import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.contactus.ContactUsActivity;
import com.nortevia.monitor.core.databinding.FragmentSetttingBinding;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.HttpUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static final String PHONE = "13800000000";

    /**
     * host and b are set anew by open() before every test; b is the fragment's data binding.
     */
    private FragmentActivity host;
    private FragmentSetttingBinding b;

    @Before
    public void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment fragment = SettingFragment.newInstance();
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        b = fragment.dataBinding;
    }

    @After
    public void resetRx() {
        // Drops the computation-scheduler handler that the calibration test installs, so later
        // tests run on real schedulers.
        RxJavaPlugins.reset();
        // blankj keeps its SPUtils across tests: the settings saved here must not reach other tests
        SPUtils.getInstance("sp_monitor").clear(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Returns null before any toast has been shown, which lets awaitToast start polling
        // safely.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Tries at most 200 times, 25 ms apart, for about five seconds in all. It idles between
        // tries so that toasts posted from network callbacks get shown. On timeout, the final
        // assert reports the last text seen.
        for (int i = 0; i < 200 && !text.equals(toast()); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(text, toast());
    }

    /**
     * position is the zero-based adapter index of the item in the select dialog's list.
     */
    private static void pick(View row, int position) {
        row.performClick();
        idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_select);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Types into the edit dialog and confirms; returns whether the dialog closed. */
    private static boolean type(View row, String text) {
        row.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEdit)).setText(text);
        dialog.findViewById(R.id.commit_btn).performClick();
        idle();
        // A rejected input leaves the dialog showing, so false means the value was not accepted.
        return !dialog.isShowing();
    }

    private static void confirm(View row) {
        row.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        idle();
    }

    @Test
    public void savedSettingsAreStoredForMeasuringAndSentToTheServer() throws Exception {
        // The server is started with an entry for PHONE, which the login below uses to obtain the
        // token written before saving.
        StubServer server = StubServer.start(0, PHONE + ":secret:Tester");
        try {
            // Points the app's HTTP client at the stub server's loopback port.
            HttpUtil.notifyChange("127.0.0.1", String.valueOf(server.port()));
            SpSettingDataAccess.writeUserToken(ApiClient.getInstance().login(new LoginRequest(PHONE, "secret")).blockingFirst().getToken());
            pick(b.lyMicrophone, 1);
            pick(b.lySamplingInterval, 2);
            pick(b.lyFrequencyWeighting, 1);
            pick(b.lyTimeWeighting, 2);
            assertTrue(type(b.lySensitivityLevel, "-30"));
            assertTrue(type(b.lyIntegralTime, "60"));
            // The stored values are asserted right after the click, so they are written
            // synchronously, while the upload is only awaited through the toast.
            b.buttonSave.performClick();

            assertEquals(Microphone.NATIVE_MICROPHONE, SpSettingDataAccess.loadMicrophone());
            assertEquals("1", SpSettingDataAccess.loadSamplingInterval());
            assertEquals("C计权", SpSettingDataAccess.loadFrequencyWeighting());
            assertEquals("I计权", SpSettingDataAccess.loadTimeWeighting());
            // The typed -30 is stored as -30.0, while the integral time keeps its typed text.
            assertEquals("-30.0", SpSettingDataAccess.loadSensitivityLevel());
            assertEquals("60", SpSettingDataAccess.loadIntegralTime());
            awaitToast("保存成功！");
            JsonObject sent = server.settings(PHONE);
            // The server receives only the weighting letter, without the suffix that the stored
            // label carries.
            assertEquals("C", sent.get("fWeighting").getAsString());
            assertEquals("I", sent.get("tWeighting").getAsString());
            assertEquals("-30.0", sent.get("sensitivity").getAsString());
            assertEquals("60", sent.get("integralTime").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void saveWithoutTheServerReportsAFailure() throws Exception {
        // Starting and then stopping the server leaves a port nothing listens on, so the save's
        // upload fails.
        StubServer server = StubServer.start(0);
        HttpUtil.notifyChange("127.0.0.1", String.valueOf(server.port()));
        server.stop();
        pick(b.lyFrequencyWeighting, 2);
        b.buttonSave.performClick();
        awaitToast("保存失败！");
        // The Z weighting chosen before the failed upload stays stored locally.
        assertEquals("Z计权", SpSettingDataAccess.loadFrequencyWeighting());
    }

    @Test
    public void calibrationCountsDownTenSecondsBeforeItCanBeCommitted() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler gets the TestScheduler, so the countdown
        // stands still until advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        b.lyCalibration.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_start_time).performClick();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_time_value)).getText().toString());
        // Committing halfway through the ten seconds only shows the in-progress toast and keeps
        // the dialog open.
        dialog.findViewById(R.id.commit_btn).performClick();
        assertEquals("正在校准", toast());
        assertTrue(dialog.isShowing());

        // Five more seconds end the countdown: the tip returns to its start text, and a commit now
        // closes the dialog and copies the shown level to the settings row.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals("点击开始校准", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        String level = ((TextView) dialog.findViewById(R.id.tv_sensitivity)).getText().toString();
        dialog.findViewById(R.id.commit_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(level, b.tvSensitivityLevel.getText().toString());
    }

    @Test
    public void logoutClearsTheStoredUserAndOpensLogin() {
        SpSettingDataAccess.writeUserToken("token");
        SpSettingDataAccess.writeUserPhone(PHONE);
        confirm(b.lyLoginLogout);
        // Logout leaves empty strings, not nulls, for the token and the phone.
        assertEquals("", SpSettingDataAccess.loadUserToken());
        assertEquals("", SpSettingDataAccess.loadUserPhone());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void clearCacheDeletesTheAppFiles() throws Exception {
        File video = new File(host.getExternalFilesDir(null), "video/a.mp4");
        // Both calls must succeed, which means the file is created fresh in this test's sandbox.
        assertTrue(video.getParentFile().mkdirs() && video.createNewFile());
        confirm(b.lyClearCache);
        assertFalse(video.exists());
        assertEquals("清除成功！", toast());
    }

    @Test
    public void contactUsOpensAndGoesBack() {
        b.lyContactUs.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        contact.dataBinding.ivBack.performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightThemeHidesTheBackground() {
        assertEquals(View.GONE, b.ivSettingBg.getVisibility());
    }
}
