/*
 * Runs MonitorActivity's measure tab under Robolectric, with a Tone of fixed level fed to the
 * shadow AudioRecord, an AudioService created and a simulated GPS fix, then checks the shown
 * level, the recording flow and what a recording leaves in SpSettingDataAccess. Settings are
 * written before pressing record and read back through loadRecordTemporary and loadSoundData.
 * Thread.sleep gives the real audio and location threads time, while advance and idle run the main
 * looper's scheduled work, and the tests mix both in a fixed order.
 */
package com.nortevia.monitor.core.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.audio.Tone;
import com.nortevia.monitor.core.audio.service.AudioService;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.saveoperation.SaveOperationActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.List;

/** The measure tab shows the live level, records a measurement and opens the save screen. */
@RunWith(RobolectricTestRunner.class)
public class MeasureFragmentTest {
    private MonitorActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The channel is opened and the Tone installed before the service and activity are
        // created, so the audio they read is the 1000 Hz tone at Tone.DB94, which the tests expect
        // to show as about 94 dB.
        Tone.openChannel();
        ShadowAudioRecord.setSource(new Tone(1000, Tone.DB94));
        Robolectric.buildService(AudioService.class).create();
        activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // The tests expect this fix's latitude to be saved as "31.23".
        shadowOf(locations).simulateLocation(fix);
        // Real time for background threads to deliver the fix and the first levels, then an idle
        // so their main-thread posts reach the screen.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's clock forward, tenth of a second by tenth. */
    private static void advance(int millis) {
        // Whole 100 ms steps only: advance(1500) runs 15 steps, while advance(250) would run 2 and
        // drop the last 50 ms.
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private float level() {
        try {
            return Float.parseFloat(text(R.id.tv_lp).getText().toString());
        } catch (NumberFormatException e) {
            // NaN for text that is not a number, so the settling loop's comparison with 94 stays
            // false and it keeps waiting.
            return Float.NaN;
        }
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void recordsForTheIntegralTimeAndOpensTheSaveScreen() throws Exception {
        SpSettingDataAccess.writeFrequencyWeighting("C计权");
        SpSettingDataAccess.writeTimeWeighting("S计权");
        SpSettingDataAccess.writeSamplingInterval("0.5");
        SpSettingDataAccess.writeIntegralTime("2");
        // the slow time weighting needs a few seconds to settle, and the tick to show the new weighting
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end && !(Math.abs(level() - 94) <= 1 && text(R.id.lp_type).getText().toString().equals("dBC")));
        assertEquals(94, level(), 1);
        assertEquals("dBC", text(R.id.lp_type).getText().toString());

        // Choosing video here is what gives the saved record an .mp4 path; the next test records
        // without it and gets an empty path.
        activity.findViewById(R.id.ly_video).performClick();
        activity.findViewById(R.id.button_record).performClick();
        // recording: Back asks before leaving
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Thread.sleep(1200);
        advance(1500);
        // Only the first eight characters, the hh:mm:ss part of the timer, are compared.
        assertEquals("00:00:01", text(R.id.time_value).getText().toString().substring(0, 8));
        // The extra 0.5 s completes the 2 s integral time, so the recording ends by itself and
        // opens the save screen.
        advance(500);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveOperationActivity.class.getName(), next.getComponent().getClassName());
        RecordTemporary record = SpSettingDataAccess.loadRecordTemporary();
        // A 2 s integral time at 0.5 s intervals gives 2 / 0.5 = 4 levels in the list and 4 stored
        // samples.
        assertEquals(4, record.getLpList().split(",").length);
        assertEquals(0.5f, record.getSamplingInterval(), 0);
        assertEquals(2, (int) record.getTm());
        assertEquals("C计权", record.getFrequencyWeighting());
        assertEquals(94, Float.parseFloat(record.getLeqT()), 0.5);
        assertEquals("31.23", record.getLatitude());
        assertTrue(record.getVideoFilePath().endsWith(".mp4"));
        List<SoundData> samples = SpSettingDataAccess.loadSoundData();
        assertEquals(4, samples.size());
        // With C frequency and S time weighting the level lands in each sample's LCSp field.
        assertEquals(94, Float.parseFloat(samples.get(0).LCSp), 1);
        assertEquals(2, (int) record.getTs());
    }

    @Test
    public void samplingIntervalSetsTheNumberOfSamples() throws Exception {
        SpSettingDataAccess.writeSamplingInterval("0.1");
        SpSettingDataAccess.writeIntegralTime("1");
        activity.findViewById(R.id.button_record).performClick();
        advance(1000);
        // 1 s at 0.1 s intervals gives 1 / 0.1 = 10 samples.
        assertEquals(10, SpSettingDataAccess.loadSoundData().size());
        assertEquals(1, (int) SpSettingDataAccess.loadRecordTemporary().getTs());
        assertEquals("", SpSettingDataAccess.loadRecordTemporary().getVideoFilePath());
    }

    @Test
    public void stopButtonEndsEarly() throws Exception {
        SpSettingDataAccess.writeSamplingInterval("0.1");
        SpSettingDataAccess.writeIntegralTime("10");
        activity.findViewById(R.id.button_record).performClick();
        // the wall clock runs on past what the samples cover; times stay with the samples
        Thread.sleep(1500);
        advance(300);
        activity.findViewById(R.id.button_record).performClick();
        RecordTemporary record = SpSettingDataAccess.loadRecordTemporary();
        // Tm keeps the configured 10 s integral time even though the stop button ended the
        // recording early.
        assertEquals(10, (int) record.getTm());
        // 0.3 s covered, rounded up; the local list reads the samples back through [start, start + Ts]
        assertEquals(1, (int) record.getTs());
        List<SoundData> samples = SpSettingDataAccess.loadSoundData();
        assertEquals(3, samples.size());
        long start = Long.parseLong(record.getStartTime());
        for (int k = 0; k < 3; k++) {
            // Samples are stamped one interval apart after the start: 100, 200 and 300 ms.
            assertEquals(start + 100 * (k + 1), samples.get(k).measureTime);
        }
    }

    @Test
    public void headsetPlugShowsWhetherTheMicrophoneMatches() {
        SpSettingDataAccess.writeMicrophone(Microphone.AWA1600A);
        // state 1 with microphone 1 is a headset with a microphone, stored as AWA1600A, the same
        // as the configured microphone.
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Microphone.AWA1600A, SpSettingDataAccess.loadRealMicrophone());
        assertTrue(text(R.id.tv_microphone_matching).getText().toString().startsWith("麦克风匹配"));
        // Unplugging makes the real microphone differ from the configured AWA1600A, so the label
        // switches to the mismatch text.
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(R.id.tv_microphone_matching).getText().toString().startsWith("麦克风不匹配"));
    }
}
