/*
 * Fills the Room database with measure records and their samples, shows RecordFragment inside
 * MonitorActivity and acts through each row's long-press FloatMenu against a StubSession server.
 * store writes a record plus two samples, menu lays out the list and clicks one menu entry, and
 * the tests then check the toast, the record's uploadStatus in Room, or what the server returns
 * through ApiClient. Each test starts its session first and stops that server at its end.
 */
package com.nortevia.monitor.core.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.noober.menu.FloatMenu;
import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.ApiService;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.room.MeasureRecord;
import com.nortevia.monitor.core.room.MeasureRecordDao;
import com.nortevia.monitor.core.room.RoomDbMgr;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The locally saved records, deleted or uploaded again from the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /**
     * uploadStatus 1 is the uploaded state the tests wait for and the one the menu refuses to
     * upload again; 3 marks a record that still uploads.
     */
    private static void store(long start, int status, String video) {
        MeasureRecord record = new MeasureRecord();
        record.startTime = start;
        record.LeqT = "60.5";
        record.tm = 2;
        record.ts = 2;
        record.frequencyWeighting = "A计权";
        record.timeWeighting = "F快";
        record.latitude = "39.98";
        record.longitude = "116.31";
        record.uploadStatus = status;
        record.videoFilePath = video;
        RoomDbMgr.getInstance().getMeasureRecordDao().insert(record);
        // two 1 s samples, stamped as the measure tab stamps them: the last one at start + Ts
        for (int k = 1; k <= 2; k++) {
            SoundData sample = new SoundData();
            sample.measureTime = start + k * 1000L;
            sample.LAFp = String.valueOf(60 + k);
            RoomDbMgr.getInstance().getSoundDataDao().insertAll(sample);
        }
    }

    /** Long-presses a row and chooses an entry of its menu (0 delete, 1 upload again). */
    private static void menu(RecyclerView list, int row, int entry) {
        // The list must be measured and laid out before getChildAt returns rows, here at a fixed
        // 1000 by 2000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performLongClick();
        // The latest popup the application showed is the FloatMenu the long press just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((FloatMenu) menu).menuLayout.getChildAt(entry).performClick();
    }

    @Test
    public void recordsAreDeletedOrUploadedAgain() throws Exception {
        StubSession session = new StubSession();
        store(PendingRecord.START, 1, null);
        store(PendingRecord.START + 60_000L, 3, null);
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        RecordFragment fragment = RecordFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Made visible as when its tab is selected, before the rows are read.
        fragment.setUserVisibleHint(true);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // newest first: row 1 was uploaded already
        menu(list, 1, 1);
        assertEquals("已经上传成功，不能重复上传！", StubSession.latestToast());

        // Row 0 is the newer record, still at status 3, so choosing upload sends it.
        menu(list, 0, 1);
        MeasureRecordDao records = RoomDbMgr.getInstance().getMeasureRecordDao();
        // Waits for the background upload to set the record's status to 1 before the server is
        // queried.
        StubSession.waitFor(() -> records.findByStartTime(PendingRecord.START + 60_000L).uploadStatus == 1);
        ApiService api = ApiClient.getInstance();
        DataResponse.ResultBean uploaded = api.getMeasureData("1", "10").blockingFirst().getResult().get(0);
        // The record stored "60.5" and the server's page 1 of size 10 lists its LeqT as "60.50".
        assertEquals("60.50", uploaded.getLeqt());
        // Both samples inside the record's window went up with it as its level list.
        assertEquals(2, api.getMeasureDataLpList(uploaded.getId()).blockingFirst().getResult().size());

        // Row 1 is still the older record, so entry 0 deletes it from Room and from the list.
        menu(list, 1, 0);
        assertNull(records.findByStartTime(PendingRecord.START));
        assertEquals(1, list.getAdapter().getItemCount());
        session.server.stop();
    }

    @Test
    public void twoVideosOver30MbAreCompressedAndUploaded() throws Exception {
        StubSession session = new StubSession();
        // Both records point at the same file from bigVideo, so each upload takes the over-30 MB
        // video path.
        File video = PendingRecord.bigVideo(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "20231114221320.mp4"));
        store(PendingRecord.START, 3, video.getPath());
        store(PendingRecord.START + 60_000L, 3, video.getPath());
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        RecordFragment fragment = RecordFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        MeasureRecordDao records = RoomDbMgr.getInstance().getMeasureRecordDao();
        for (int row = 0; row < 2; row++) {
            // Maps rows to start times newest first: row 0 is START + 60 s, row 1 is START.
            long start = PendingRecord.START + (1 - row) * 60_000L;
            menu(list, row, 1);
            StubSession.waitFor(() -> records.findByStartTime(start).uploadStatus == 1);
        }
        session.server.stop();
    }

    @Test
    public void expiredLoginDuringTheVideoUploadClosesTheDialog() throws Exception {
        StubSession session = new StubSession();
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "20231114221320.mp4");
        // A three-byte video keeps the file step short; the expired token then ends the session.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        store(PendingRecord.START, 3, video.getPath());
        SpSettingDataAccess.writeUserToken("expired");
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        RecordFragment fragment = RecordFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        menu(fragment.getView().findViewById(R.id.recyclerView), 0, 1);
        // The ended session finishes the activity; the idle lets the dialog's removal run before
        // the check.
        StubSession.waitFor(activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("loadingDialog"));
        session.server.stop();
    }
}
