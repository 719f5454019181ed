/*
 * Robolectric tests of what the application does when the process starts and as screens come and
 * go. The first test inspects the application Robolectric has already created and the static state
 * its startup fills: the audio rate, the log writer thread and the crash handler. The second
 * stores a sampling rate and runs onCreate again to see that rate read back. The third takes
 * StartActivity through its lifecycle and watches the activity registry and the foreground flag.
 */
package com.nortevia.noisemonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.nortevia.appbase.BaseApplication;
import com.nortevia.noisemonitoring.launch.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.misc.ActivityRegistry;
import app.misc.CrashHandler;
import audio.AudioConfig;
import logfile.LogFileManager;
import state.AppState;

/** The app's own Application sets the process up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationSetsUpTheProcess() {
        // Robolectric creates the manifest's application before each test, so the cast and
        // instanceof check which application class the app really runs.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NoiseMonitoringApplication);
        assertSame(app, BaseApplication.instance);
        assertEquals(34, app.targetSdkVersion);
        // 48000 is the rate used when nothing is stored, since Robolectric starts each test with
        // empty preferences.
        assertEquals(48000, AudioConfig.samplingRate);
        assertNotNull(LogFileManager.writer);
        // The log writer runs on its own thread, which is found by name among all live threads.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("T#LogWrite")));
        assertNotNull(CrashHandler.instance);
        // blankj's crash handler replaces CrashHandler as the default one
        assertNotSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void storedSamplingRateIsRead() {
        SPUtils.getInstance("samplingRate").put("rate", 44100, true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The application was created before the preference was written, so onCreate must run
        // again for the stored 44100 to be read.
        app.onCreate();
        assertEquals(44100, app.samplingRate);
        assertEquals(44100, AudioConfig.samplingRate);
    }

    @Test
    public void activitiesAreTrackedFromCreateToDestroy() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        assertTrue(ActivityRegistry.activities.contains(activity));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(AppState.isForeground);
        // Pause, stop and destroy run in the order the system uses, and the registry must have
        // dropped the activity once destroy returns.
        controller.pause().stop().destroy();
        assertFalse(ActivityRegistry.activities.contains(activity));
    }
}
