/*
 * Stores a pending record with PendingRecord, opens DataRecordActivity on it and taps the
 * binding's views to review, save or discard it. Saving starts SaveRecordActivity for a result.
 * Discarding goes through a confirm dialog: its commit deletes the video, clears the stored record
 * and finishes, while its cancel leaves everything as it was. The video is a real temporary file,
 * so its deletion can be checked.
 */
package com.nortevia.monitor.core.datarecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.datarecord.save.SaveRecordActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The pending record is reviewed, handed to the save screen, or discarded. */
@RunWith(RobolectricTestRunner.class)
public class DataRecordActivityTest {

    /**
     * A fresh folder per test holds the video file and is removed afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void reviewSaveAndDiscard() throws Exception {
        File video = dir.newFile("20231114221320.mp4");
        PendingRecord.store(video.getPath());
        DataRecordActivity activity = Robolectric.buildActivity(DataRecordActivity.class).setup().get();
        // The stored Leq is shown to one decimal with its unit, and the record's duration as
        // hours, minutes and seconds.
        assertEquals("65.4dBA", activity.dataBinding.leqtValue.getText().toString());
        assertEquals("00:00:02", activity.dataBinding.timeValue.getText().toString());

        PendingRecord.tap(activity.dataBinding.buttonSave);
        ShadowActivity.IntentForResult save = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaveRecordActivity.class.getName(), save.intent.getComponent().getClassName());
        // The save screen is started for a result with request code 1100.
        assertEquals(1100, save.requestCode);

        // the dialog's cancel only closes it
        PendingRecord.tap(activity.dataBinding.buttonCancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PendingRecord.tap(dialog.findViewById(R.id.cancel_btn));
        assertFalse(dialog.isShowing());
        assertTrue(video.exists());

        // The back arrow opens the discard dialog too, and this time its commit button confirms.
        PendingRecord.tap(activity.dataBinding.ivBackRecord);
        PendingRecord.tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
        assertFalse(video.exists());
        assertNull(SpSettingDataAccess.loadRecordTemporary());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletedVideoStaysDeletedAndNoRecordJustCloses() throws Exception {
        File video = dir.newFile("20231114221321.mp4");
        PendingRecord.store(video.getPath());
        DataRecordActivity activity = Robolectric.buildActivity(DataRecordActivity.class).setup().get();
        // The delete control removes only the video; the stored record stays, now with an empty
        // video path.
        PendingRecord.tap(activity.dataBinding.tvDelete);
        assertFalse(video.exists());
        assertEquals("", SpSettingDataAccess.loadRecordTemporary().getVideoFilePath());

        // With no stored record the screen still opens, and confirming the discard just finishes
        // it.
        SpSettingDataAccess.writeRecordTemporary(null);
        activity = Robolectric.buildActivity(DataRecordActivity.class).setup().get();
        PendingRecord.tap(activity.dataBinding.buttonCancel);
        PendingRecord.tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
        assertTrue(activity.isFinishing());
    }
}
