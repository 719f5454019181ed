/*
 * Opens SaveOperationActivity on a pending record written by PendingRecord.store and checks the
 * upload against a StubSession server, started before and stopped after every test. The record's
 * address and LeqT fill the screen; noise type and satisfaction must be picked before saving, and
 * the result is read back from the server through ApiClient. The video tests cover a file over 30
 * MB, a compression that fails twice, a refused token and a cancel that deletes the video.
 */
package com.nortevia.monitor.core.saveoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The pending record is uploaded with its picks, address and video, or cancelled. */
@RunWith(RobolectricTestRunner.class)
public class SaveOperationActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private StubSession session;

    @Before
    public void login() throws Exception {
        session = new StubSession();
    }

    @After
    public void stop() {
        session.server.stop();
    }

    private static SaveOperationActivity open() {
        return Robolectric.buildActivity(SaveOperationActivity.class).setup().get();
    }

    @Test
    public void bothPicksAreRequiredAndThePickedAddressIsUploaded() {
        // An empty path stores the record without a video.
        PendingRecord.store("");
        SaveOperationActivity activity = open();
        assertEquals("原地址", activity.dataBinding.tvAddress.getText().toString());
        assertEquals("65.4dBA", activity.dataBinding.leqtValue.getText().toString());

        // Saving with nothing picked stops at the noise type first, then, once that is picked, at
        // the satisfaction.
        PendingRecord.tap(activity.dataBinding.lyBtn);
        assertEquals("请选择噪声类型", StubSession.latestToast());
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 1);
        assertEquals("交通噪声", activity.dataBinding.tvNoiseType.getText().toString());
        PendingRecord.tap(activity.dataBinding.lyBtn);
        assertEquals("请选择满意度情况", StubSession.latestToast());
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 2);

        PendingRecord.tap(activity.dataBinding.lyAddress);
        // The address picker is started for a result and handed the current address as
        // tempAddress.
        assertEquals("原地址", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("tempAddress"));
        // Delivers the picker's answer directly with request code 1100 and result code 1002, the
        // pair this screen takes as a new address with its coordinates.
        activity.onActivityResult(1100, 1002, new Intent().putExtra("address", "新地址").putExtra("lat", "39.9").putExtra("lng", "116.4"));
        assertEquals("新地址", activity.dataBinding.tvAddress.getText().toString());

        PendingRecord.tap(activity.dataBinding.lyBtn);
        StubSession.waitFor(activity::isFinishing);
        assertEquals("上传成功！", StubSession.latestToast());
        DataDetailResponse.ResultBean uploaded = ApiClient.getInstance().getMeasureDataDetail(1L).blockingFirst().getResult();
        assertEquals("新地址", uploaded.getAddress());
        // Noise type pick 1 is sent as "1", and satisfaction pick 2 as worried "0".
        assertEquals("1", uploaded.getNoiseType());
        assertEquals("0", uploaded.getWorried());
        assertEquals("65.4", uploaded.getLeqt());
    }

    @Test
    public void videoOver30MbIsCompressedBeforeItIsUploaded() throws Exception {
        // bigVideo makes a file over 30 MB in the app's external files dir, so saving goes through
        // compression.
        File video = PendingRecord.bigVideo(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "VID_20231114_221320.mp4"));
        PendingRecord.store(video.getPath());
        SaveOperationActivity activity = open();
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        PendingRecord.tap(activity.dataBinding.lyBtn);
        StubSession.waitFor(activity::isFinishing);

        DataDetailResponse.ResultBean uploaded = ApiClient.getInstance().getMeasureDataDetail(1L).blockingFirst().getResult();
        // The server keeps the original file name even though a compressed copy was sent.
        assertEquals("VID_20231114_221320.mp4", uploaded.getVideoName());
        long sent = new OkHttpClient().newCall(new Request.Builder().url(uploaded.getVideoUrl()).build()).execute().body().bytes().length;
        // Downloads the stored video with OkHttp; a non-empty body under 30 MiB shows the
        // compressed copy was uploaded, not the original.
        assertTrue(sent > 0 && sent < 30 * 1024 * 1024);
        // The vc_ copy is deleted once the upload is done.
        assertFalse(new File(video.getParent(), "vc_" + video.getName()).exists());
    }

    @Test
    public void aFailedCompressionIsNotUploadedOnRetry() throws Exception {
        // the encoder refuses an odd frame size, after ffmpeg has created the output file
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "20231114221320.mp4");
        // Needs an ffmpeg executable on the PATH; it writes one second of a 321 by 241 test
        // pattern with the mpeg4 encoder, logging to a temp file.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=321x241:rate=25", "-t", "1",
                "-c:v", "mpeg4", video.getPath()).redirectErrorStream(true).redirectOutput(dir.newFile("ffmpeg.log")).start();
        assertEquals(0, p.waitFor());
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // Growing the file to 31 MiB puts it over 30 MB without encoding more frames.
            out.setLength(31 * 1024 * 1024);
        }
        PendingRecord.store(video.getPath());
        SaveOperationActivity activity = open();
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        // Two saves in a row: the second must fail too instead of uploading what the first
        // compression left behind.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            PendingRecord.tap(activity.dataBinding.lyBtn);
            StubSession.waitFor(() -> "上传失败！".equals(StubSession.latestToast()));
        }
        assertFalse(activity.isFinishing());
        // The server's first page is empty, so neither attempt uploaded a record.
        assertTrue(ApiClient.getInstance().getMeasureData("1", "10").blockingFirst().getResult().isEmpty());
    }

    @Test
    public void expiredLoginDuringTheVideoUploadClosesTheDialog() throws Exception {
        // An empty temp file serves as the video; the expired token ends the upload.
        PendingRecord.store(dir.newFile("20231114221320.mp4").getPath());
        SpSettingDataAccess.writeUserToken("expired");
        SaveOperationActivity activity = open();
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        PendingRecord.tap(activity.dataBinding.lyBtn);
        StubSession.waitFor(activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the dialog's dismissal run; the loading dialog must be gone once the
        // activity finishes.
        assertNull(activity.getFragmentManager().findFragmentByTag("loadingDialog"));
    }

    @Test
    public void cancelDeletesThePendingRecordAndItsVideo() throws Exception {
        File video = dir.newFile("20231114221320.mp4");
        PendingRecord.store(video.getPath());
        SaveOperationActivity activity = open();
        PendingRecord.tap(activity.dataBinding.buttonCancel);
        // commit_btn confirms the cancel dialog, and the deletion has happened by the checks below
        // with no waiting.
        PendingRecord.tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
        assertFalse(video.exists());
        assertNull(SpSettingDataAccess.loadRecordTemporary());
        assertTrue(activity.isFinishing());
    }
}
