/*
 * Exercises SaveRecordActivity on a pending record: entries are picked in the noise-type and
 * satisfaction selectors, one of the two save buttons is pressed, and the record and its sound
 * samples are read back from Room. Uploads go to a StubSession server, which is stopped to make
 * them fail. The tests check the stored upload status for a local save, a successful upload and a
 * failed one. They also check that a failed video upload can be retried without duplicating rows,
 * and that an expired login during upload leaves no loading dialog.
 */
package com.nortevia.monitor.core.datarecord.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.room.MeasureRecord;
import com.nortevia.monitor.core.room.RoomDbMgr;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConstUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The pending record is stored in Room, with the upload's outcome as its status. */
@RunWith(RobolectricTestRunner.class)
public class SaveRecordActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Stores a pending record without video and opens the save screen. Pressing save before
     * choosing a noise type must only show a toast asking for one. Once the first entry of each
     * selector is picked, the chosen button must finish the screen with RESULT_OK.
     */
    private static SaveRecordActivity pickAndPress(boolean upload) {
        PendingRecord.store("");
        SaveRecordActivity activity = Robolectric.buildActivity(SaveRecordActivity.class).setup().get();
        PendingRecord.tap(activity.dataBinding.buttonNative);
        assertEquals("请选择噪声类型", StubSession.latestToast());
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        PendingRecord.tap(upload ? activity.dataBinding.buttonSaveUpload : activity.dataBinding.buttonNative);
        StubSession.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    private static MeasureRecord stored() {
        // Looks the record up by the fixed start time PendingRecord uses, so only one record with
        // that start time may exist when this is called.
        return RoomDbMgr.getInstance().getMeasureRecordDao().findByStartTime(PendingRecord.START);
    }

    @Test
    public void localSaveKeepsTheRecordAndItsSamples() {
        pickAndPress(false);
        MeasureRecord record = stored();
        // A local save is stored with status 2, and the first noise-type entry is stored as 4.
        assertEquals(2, record.uploadStatus.intValue());
        assertEquals(4, record.noiseType.intValue());
        assertEquals("65.43", record.LeqT);
        // Two sound samples fall within the two seconds after the record's start.
        assertEquals(2, RoomDbMgr.getInstance().getSoundDataDao().findByTime(PendingRecord.START, PendingRecord.START + 2000).size());
    }

    @Test
    public void uploadStatusFollowsTheServersAnswer() throws Exception {
        StubSession session = new StubSession();
        pickAndPress(true);
        // With the stub server answering, the upload is stored with status 1.
        assertEquals(1, stored().uploadStatus.intValue());
        session.server.stop();

        // The first record is deleted so that stored finds the second one, which has the same
        // start time. With the server stopped, that upload is stored with status 3.
        RoomDbMgr.getInstance().getMeasureRecordDao().deleteById(stored().id);
        pickAndPress(true);
        assertEquals(3, stored().uploadStatus.intValue());
    }

    @Test
    public void failedVideoUploadCanBePressedAgain() throws Exception {
        new StubSession().server.stop();
        File video = PendingRecord.bigVideo(dir.newFile("20231114221320.mp4"));
        PendingRecord.store(video.getPath());
        SaveRecordActivity activity = Robolectric.buildActivity(SaveRecordActivity.class).setup().get();
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        for (int i = 0; i < 2; i++) {
            // Cleared before each press so the wait matches a new failure toast, not the one from
            // the previous press.
            ShadowToast.reset();
            PendingRecord.tap(activity.dataBinding.buttonSaveUpload);
            StubSession.waitFor(() -> "视频上传失败！".equals(StubSession.latestToast()));
        }
        assertFalse(activity.isFinishing());
        // Two failed presses leave a single record and a single set of two samples for this start
        // time, and no compressed copy of the video remains.
        assertEquals(1, RoomDbMgr.getInstance().getMeasureRecordDao().getAll().stream().filter(r -> r.startTime == PendingRecord.START).count());
        assertEquals(2, RoomDbMgr.getInstance().getSoundDataDao().findByTime(PendingRecord.START, PendingRecord.START + 2000).size());
        assertFalse(new File(ConstUtil.getVideoCompressorFilePath(activity, video.getName())).exists());
    }

    @Test
    public void expiredLoginDuringTheVideoUploadClosesTheDialog() throws Exception {
        new StubSession();
        PendingRecord.store(dir.newFile("20231114221320.mp4").getPath());
        // The stored token is replaced by an expired one before the upload starts.
        SpSettingDataAccess.writeUserToken("expired");
        SaveRecordActivity activity = Robolectric.buildActivity(SaveRecordActivity.class).setup().get();
        PendingRecord.pick(activity.dataBinding.lyNoiseType, 0);
        PendingRecord.pick(activity.dataBinding.lySatisfaction, 0);
        PendingRecord.tap(activity.dataBinding.buttonSaveUpload);
        StubSession.waitFor(activity::isFinishing);
        // The main looper is drained first, so pending fragment transactions run before checking
        // that no fragment tagged loadingDialog remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("loadingDialog"));
    }
}
