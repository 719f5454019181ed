/*
 * Starts the main screen against a local server, with a login session and a stored licence code.
 * It checks the four bottom tabs and their page and title changes, and the microphone service the
 * screen starts. It also checks the dialog that guards tabs and back while recording, and the
 * logout that follows a version code of 0. setUp writes the stored values before each activity is
 * built, and tearDown stops the server.
 */
package com.nortevia.monitor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

import com.nortevia.monitor.core.audio.service.AudioService;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpAuthDataAccess;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs, the recording guard, the microphone service and the version check. */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    /**
     * Created fresh for each test; its constructor starts the server and logs in.
     */
    private StubSession session;

    @Before
    public void setUp() throws Exception {
        session = new StubSession();
        // the main screen is reached behind the licence, with the code a granted licence stores
        SpAuthDataAccess.writeAuthCode("granted-code");
        // With "1" stored the screen stays put; anUpgradeLogsOut changes it to "0" to see the
        // login screen start.
        SpSettingDataAccess.writeVisionCode("1");
    }

    @After
    public void tearDown() {
        session.server.stop();
    }

    @Test
    public void tabsSwitchPagesAndTitles() {
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        Menu menu = activity.dataBinding.bottomNavigation.getMenu();
        String[] titles = {"采集", "科普", "记录", "设置"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        activity.dataBinding.bottomNavigation.setSelectedItemId(R.id.navigation_record);
        // Record is the third tab, so page index 2, and the toolbar title follows the tab.
        assertEquals(2, activity.dataBinding.viewPager.getCurrentItem());
        assertEquals("记录", activity.dataBinding.toolbar.getText().toString());
        activity.dataBinding.bottomNavigation.setSelectedItemId(R.id.navigation_science);
        assertEquals(1, activity.dataBinding.viewPager.getCurrentItem());
        assertEquals("科普", activity.dataBinding.toolbar.getText().toString());
        // Building the screen starts the audio service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void recordingHoldsTabsAndBackBehindTheDialog() {
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // Passing true puts the screen in its recording state.
        activity.getState(true);
        activity.dataBinding.bottomNavigation.setSelectedItemId(R.id.navigation_setting);
        // The tab change is held back: the pager stays on page 0 while the end-and-save dialog
        // shows.
        assertEquals(0, activity.dataBinding.viewPager.getCurrentItem());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在数据记录，确定要结束并保存吗？", ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // Back is consumed during recording and raises the dialog again.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Counts the dialogs so far, to show that back after recording ends opens none.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.getState(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anUpgradeLogsOut() {
        MonitorActivity current = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        assertNull(shadowOf(current).getNextStartedActivity());
        SpSettingDataAccess.writeVisionCode("0");
        // The same start with version code "0" sends the user to the login screen.
        MonitorActivity upgraded = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(upgraded).getNextStartedActivity().getComponent().getClassName());
    }
}
