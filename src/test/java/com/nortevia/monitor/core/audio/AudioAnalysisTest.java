/*
 * Drives the sound-level analysis with a synthetic 48 kHz sine. A Tone either stands in for the
 * microphone through ShadowAudioRecord while AudioService, AudioRecordService or AudioHelper
 * capture on their own threads, or feed pushes samples straight into AudioProcessor. Levels are
 * read back from the HandMyAllAnalyzeMgr singleton's resault array: by the tests' own labels, A, C
 * and Z Fast sit at 50 to 52, and A Fast, Slow and Impulse at 50, 53 and 56. The singletons are
 * shared by every test, so tests that start a capture or the online calculation stop it before
 * ending.
 */
package com.nortevia.monitor.core.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioRecord;

import com.nortevia.monitor.core.audio.service.AudioRecordService;
import com.nortevia.monitor.core.audio.service.AudioService;
import com.nortevia.monitor.core.calculate.CalculateModel;
import com.nortevia.monitor.core.calculate.MyAllAnalyze;
import com.nortevia.monitor.core.manager.HandMyAllAnalyzeMgr;
import com.nortevia.monitor.core.manager.MeasureDataMgr;
import com.nortevia.monitor.core.manager.OnlineMyAllAnalyzeMgr;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.hdw.ChannelRegistry;
import processing.AudioProcessor;

/** Microphone, analysis and levels. */
@RunWith(RobolectricTestRunner.class)
public class AudioAnalysisTest {
    /**
     * A singleton, so its results and settings carry over between tests; setUp and the calibration
     * test call startGetData again to restart collection.
     */
    private final HandMyAllAnalyzeMgr mgr = HandMyAllAnalyzeMgr.getInstance();

    @Before
    public void setUp() {
        // Registers the channel and its ALL reader only when none exists yet, so every test after
        // the first reuses one channel; it must exist before startGetData starts the analysis that
        // reads it.
        Tone.openChannel();
        mgr.startGetData();
    }

    /**
     * Makes seconds × 48000 samples (0.2 s gives 9600) and hands them to AudioProcessor without
     * any AudioRecord. The Tone keeps its sample counter, so later feeds with the same Tone
     * continue the same sine. drained then waits until less than one 480-sample block is left, so
     * levels read afterwards reflect all of it.
     */
    private static void feed(Tone tone, double seconds) throws InterruptedException {
        short[] samples = tone.next((int) (seconds * 48000));
        AudioProcessor.instance.process(samples, samples.length);
        Tone.drained();
    }

    private final Set<AudioRecord> recorders = ConcurrentHashMap.newKeySet();
    private final Set<Thread> readers = ConcurrentHashMap.newKeySet();

    /** The microphone plays the source and notes each recorder and thread that reads it. */
    private void listen(ShadowAudioRecord.AudioRecordSource source) {
        ShadowAudioRecord.setSourceProvider(recorder -> {
            recorders.add(recorder);
            readers.add(Thread.currentThread());
            return source;
        });
    }

    /** How many threads start a read within the given time; one read here lasts 500 ms. */
    private int readersWithin(long millis) throws InterruptedException {
        // Reads already under way get 100 ms to pass before the set is cleared. With 500 ms reads,
        // a one-second window sees each live capture thread at least once, so a result of 1 means
        // no earlier capture thread is still reading.
        Thread.sleep(100);
        readers.clear();
        Thread.sleep(millis);
        return readers.size();
    }

    private float[] ticked() throws InterruptedException {
        // Waits, with no time limit, until dataSucBackNum has grown by two, so the returned levels
        // come from an update that began after this call and not one already in progress.
        int n = mgr.dataSucBackNum;
        while (mgr.dataSucBackNum < n + 2) {
            Thread.sleep(20);
        }
        return mgr.getLps();
    }

    @Test
    public void microphoneServiceGivesLiveLevels() throws Exception {
        listen(new Tone(1000, Tone.DB94));
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        // the Slow weighting settles within three seconds
        Thread.sleep(3000);
        float[] lps = ticked();
        // a 1 kHz tone reads alike in A, C and Z, in every time weighting
        for (int i = 0; i < 12; i++) {
            assertEquals("lps[" + i + "]", 94, lps[i], 0.5);
        }
        JSONObject json = new JSONObject();
        mgr.getAuthenticateLfp(json);
        assertEquals(24, json.length());
        assertEquals(94, json.getDouble("LZIp"), 0.5);
        service.destroy();
        // the capture thread has ended, so a new service's capture reads alone
        service = Robolectric.buildService(AudioService.class).create();
        assertEquals(1, readersWithin(1000));
        service.destroy();
    }

    @Test
    public void recordServiceStartsAndStopsCapture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        listen(new Tone(1000, Tone.DB94));
        // startRecording only sends a start intent; the test takes that intent from the shadow
        // application and delivers it to a service it builds itself.
        AudioRecordService.startRecording(app);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<AudioRecordService> service = Robolectric.buildService(AudioRecordService.class, start).create().startCommand(0, 1);
        Thread.sleep(1200);
        // After 1.2 s of capture, A-weighted Fast has passed 90 dB on its way to 94.
        assertTrue(mgr.resault[50] > 90);
        // a second start replaces the capture
        service.startCommand(0, 2);
        assertEquals(1, readersWithin(1000));
        AudioRecordService.stopRecording(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Each of the two start commands created its own recorder, and both now report the
        // uninitialized state that AudioRecord takes after release.
        assertEquals(2, recorders.size());
        for (AudioRecord recorder : recorders) {
            assertEquals(AudioRecord.STATE_UNINITIALIZED, recorder.getState());
        }
        // Once capture has ended, restarting collection and waiting must leave nothing in the
        // channel, so no samples arrive after the stop.
        Thread.sleep(700);
        mgr.startGetData();
        Thread.sleep(600);
        assertEquals(0, ChannelRegistry.current.available());
        AudioHelper.getInstance().stopRecording();
    }

    @Test
    public void shortReadsCountAndPauseResumes() throws Exception {
        Tone tone = new Tone(1000, Tone.DB94);
        // each read delivers half of what was asked
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                return tone.readInShortArray(data, offset, size / 2, isBlocking);
            }
        });
        AudioHelper helper = AudioHelper.getInstance();
        helper.start(new AudioConfig());
        Thread.sleep(3000);
        assertEquals(94, mgr.resault[50], 0.5);
        helper.pause();
        // A tenth of the amplitude is 20 dB lower, so after restart the level should read 94 - 20
        // = 74.
        tone.amplitude = Tone.DB94 / 10;
        Thread.sleep(300);
        helper.restart();
        Thread.sleep(1200);
        assertEquals(74, mgr.resault[50], 0.5);
        helper.stopRecording();
    }

    @Test
    public void lowToneReadsLowerInA() throws Exception {
        feed(new Tone(100, Tone.DB94), 2);
        float a = mgr.resault[50], c = mgr.resault[51], z = mgr.resault[52];
        assertEquals(94, z, 0.5);
        // At 100 Hz the A-weighting is -19.1 dB and the C-weighting -0.3 dB, while Z stays flat.
        assertEquals(z - 19.1, a, 0.5);
        assertEquals(z - 0.3, c, 0.3);
    }

    @Test
    public void timeWeightingsRiseAndFallAtTheirRates() throws Exception {
        Tone tone = new Tone(1000, Tone.DB94);
        feed(tone, 0.2);
        // A-F, A-S, A-I after a 200 ms burst
        assertEquals(93.0, mgr.resault[50], 0.4);
        assertEquals(86.6, mgr.resault[53], 0.4);
        assertEquals(94.0, mgr.resault[56], 0.4);
        tone.amplitude = 0;
        feed(tone, 0.5);
        // half a second later: Fast fell about 17 dB, Slow about 2, Impulse about 1.5
        assertEquals(75.6, mgr.resault[50], 1);
        assertEquals(84.4, mgr.resault[53], 1);
        assertEquals(92.5, mgr.resault[56], 1);
    }

    @Test
    public void calibrationAgainst94dBGivesTheSensitivity() throws Exception {
        SpSettingDataAccess.writeSensitivityLevel("-30.0");
        mgr.startGetData();
        // A tone three times as loud, about 9.5 dB higher, plays before calibration starts; the
        // calibration reading must reflect only the 94 dB tone that follows.
        feed(new Tone(1000, Tone.DB94 * 3), 0.5);
        mgr.myAllAnalyze.startCalibration();
        feed(new Tone(1000, Tone.DB94), 2);
        // SettingFragment: new sensitivity = sensitivity - (94 - C-weighted reading)
        float sensitivity = -30f - (94 - mgr.resault[4]);
        assertEquals(-28.0, sensitivity, 0.2);
        SpSettingDataAccess.writeSensitivityLevel(String.valueOf(sensitivity));
        mgr.startGetData();
        feed(new Tone(1000, Tone.DB94), 1);
        assertEquals(94, mgr.resault[4], 0.2);
    }

    @Test
    public void quietIntegrationKeepsTheLowLevelCorrection() {
        MyAllAnalyze analyze = new MyAllAnalyze();
        analyze.init();
        analyze.startIntegral(true);
        float[] frame = new float[480];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (float) (100 * Math.sin(2 * Math.PI * 1000 * i / 48000.0));
        }
        // 400 frames of 480 samples at 48 kHz make 4 s of a 1 kHz sine with peak 100, far below
        // the 669.8 that reads 94 dB. A steady tone must give the same two equivalent levels
        // within 0.05 dB at this low level.
        for (int i = 0; i < 400; i++) {
            analyze.getWeight(frame, 480, 48000);
        }
        // LAeq_t and LAeq_T of a steady tone
        assertEquals(analyze.getResult()[12], analyze.getResult()[21], 0.05);
    }

    @Test
    public void onlineAnalysisReportsEachWeighting() throws Exception {
        // Stops any online calculation left running, and the 50 ms sleep gives the stop time to
        // take effect.
        MeasureDataMgr.getInstance().setJBCLSTART(false);
        Thread.sleep(50);
        AtomicReference<CalculateModel> result = new AtomicReference<>();
        OnlineMyAllAnalyzeMgr online = OnlineMyAllAnalyzeMgr.getInstance();
        online.setCallbackListener(result::set);
        online.startCalculate();
        Tone tone = new Tone(1000, Tone.DB94);
        feed(tone, 0.2);
        online.calculateWhenDataUiPush();
        // a short burst: Impulse rises fastest, Slow slowest
        assertTrue(online.getSplLZISync() > online.getSplLZFSync());
        // After 200 ms, Fast is near 93 and Slow near 86.6, a gap of about 6.4 dB, which clears
        // the 5 dB required.
        assertTrue(online.getSplLZFSync() > online.getSplLZSSync() + 5);
        feed(tone, 1);
        CalculateModel model = result.get();
        assertEquals(model.LZeq_t, model.LAeq_t, 0.3);
        assertEquals(model.LZeq_t, model.LCeq_t, 0.3);
        MeasureDataMgr.getInstance().setJBCLSTART(false);
        Thread.sleep(50);
        // started again after a stop, it reports again
        result.set(null);
        online.startCalculate();
        feed(tone, 1);
        assertNotNull(result.get());
        MeasureDataMgr.getInstance().setJBCLSTART(false);
        Thread.sleep(50);
    }
}
