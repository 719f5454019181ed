/*
 * Runs DataDetailsActivity against records uploaded to a StubSession's local server and opened by
 * id. Each test waits until the asynchronous load has filled the chart and the Leq text before
 * checking them. points reads the chart's data by reflection to count the plotted entries. One
 * test covers the fields, the chart, the video row and the intent that plays the video; the other
 * covers the x-axis labelling of 20 points.
 */
package com.nortevia.monitor.core.datarecord.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.saveoperation.VideoPlayActivity;
import com.nortevia.monitor.core.utils.ConstUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** One uploaded record's fields, Lp chart and video row. */
@RunWith(RobolectricTestRunner.class)
public class DataDetailsActivityTest {

    /** The points the chart was given (the chart keeps its data to itself). */
    static int points(LineChart chart) {
        // Reads the private data field declared on LineChart; a null field counts as zero points,
        // and only the first data set is counted.
        try {
            Field field = LineChart.class.getDeclaredField("data");
            field.setAccessible(true);
            LineData data = (LineData) field.get(chart);
            return data == null ? 0 : data.getDataSets().get(0).getEntryCount();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the calling test fails with the
            // cause attached.
            throw new AssertionError(e);
        }
    }

    private static DataDetailsActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataDetailsActivity.class).putExtra("id", Long.valueOf(id));
        return Robolectric.buildActivity(DataDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void recordIsShownWithItsChartAndVideo() throws Exception {
        StubSession session = new StubSession();
        // Two uploads, the first with a video and the second with an empty video path; the test
        // opens them as ids 1 and 2.
        session.upload("63.24", 1_700_000_000_000L, "http://127.0.0.1/files/1-clip.mp4");
        session.upload("55.0", 1_700_000_100_000L, "");

        DataDetailsActivity activity = open(1);
        StubSession.waitFor(() -> points(activity.dataBinding.lineChart) > 0
                && activity.dataBinding.leqtValue.getText().length() > 0);
        assertEquals("位置：测试路1号", activity.dataBinding.tvAddress.getText().toString());
        assertEquals("噪声类型：4", activity.dataBinding.tvNoiseType.getText().toString());
        // The uploaded 63.24 is shown to one decimal as 63.2 with its unit.
        assertEquals("63.2dBA", activity.dataBinding.leqtValue.getText().toString());
        assertEquals("00:00:02", activity.dataBinding.timeValue.getText().toString());
        assertEquals(2, points(activity.dataBinding.lineChart));
        // The video row is shown because this record has a video path.
        assertEquals(View.VISIBLE, activity.dataBinding.lyVideoSave.getVisibility());

        PendingRecord.tap(activity.dataBinding.lyVideoSave);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(ConstUtil.DATA_DETAILS, player.getIntExtra(ConstUtil.ACTIVITY_TYPE, 0));
        // For a video stored as 1-clip.mp4, the player is given clip.mp4.
        assertEquals("clip.mp4", player.getStringExtra("videoName"));

        DataDetailsActivity noVideo = open(2);
        StubSession.waitFor(() -> noVideo.dataBinding.leqtValue.getText().length() > 0);
        // With an empty video path the row is hidden.
        assertEquals(View.GONE, noVideo.dataBinding.lyVideoSave.getVisibility());
        // Stops the local server so the next test can start its own.
        session.server.stop();
    }

    @Test
    public void tenthOfASecondPointsGetALabelASecond() throws Exception {
        StubSession session = new StubSession();
        // The extra argument uploads 20 points a tenth of a second apart, spanning two seconds;
        // labelled once a second, that makes two x-axis labels.
        session.upload("63.24", 1_700_000_000_000L, "", 20);
        DataDetailsActivity activity = open(1);
        StubSession.waitFor(() -> points(activity.dataBinding.lineChart) == 20
                && activity.dataBinding.leqtValue.getText().length() > 0);
        assertEquals(2, activity.dataBinding.lineChart.getXAxis().getLabelCount());
        session.server.stop();
    }
}
