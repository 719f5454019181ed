/*
 * Test helpers shared by the save-screen tests. store writes one pending measurement and its two
 * samples into settings storage. tap and pick click through screens and pickers, advancing the
 * clock so that each click counts. bigVideo makes a real video file larger than 30 MB with ffmpeg.
 */
package com.nortevia.monitor.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A measurement waiting to be saved, as the measure tab leaves it, and the taps of the save screens. */
public final class PendingRecord {
    /**
     * Fixed start time in epoch milliseconds; the samples are stamped one and two seconds after
     * it.
     */
    public static final long START = 1_700_000_000_000L;

    public static RecordTemporary store(String videoPath) {
        RecordTemporary record = new RecordTemporary();
        record.setStartTime(String.valueOf(START));
        record.setLeqT("65.43");
        record.setFrequencyWeighting("A计权");
        record.setTimeWeighting("F快");
        record.setTm(2);
        record.setTs(2);
        record.setSamplingInterval(1.0f);
        record.setLpList("60.1,61.2");
        record.setAddress("原地址");
        record.setLatitude("39.98");
        record.setLongitude("116.31");
        record.setMicrophoneName("phone");
        record.setSensitivity("-30");
        record.setVideoFilePath(videoPath);
        SpSettingDataAccess.writeRecordTemporary(record);
        List<SoundData> samples = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SoundData sample = new SoundData();
            sample.measureTime = START + (i + 1) * 1000L;
            // All nine level fields get the same value: 60 for the first sample, 61 for the
            // second.
            sample.LAFp = sample.LASp = sample.LAIp = sample.LCFp = sample.LCSp = sample.LCIp = sample.LZFp = sample.LZSp
                    = sample.LZIp = String.valueOf(60 + i);
            samples.add(sample);
        }
        SpSettingDataAccess.writeSoundData(samples);
        return record;
    }

    /** A click, then the time blankj's debouncing needs before the next one counts. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens a picker and chooses its row. */
    public static void pick(View opener, int row) {
        tap(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycle_select);
        // Measures and lays out by hand so the list creates its row views before one is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        tap(list.getChildAt(row));
    }

    /** A playable video of over 30 MB: two seconds of test picture followed by a 31 MB free box. */
    public static File bigVideo(File file) throws IOException, InterruptedException {
        // Needs ffmpeg on the path. Two seconds of its generated test pattern at 320x240 are
        // encoded as MPEG-4, and ffmpeg's output goes to a .log file beside the video.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-t", "2",
                "-c:v", "mpeg4", file.getPath()).redirectErrorStream(true).redirectOutput(new File(file.getPath() + ".log")).start();
        // Exit code 0 means the clip was written.
        assertEquals(0, p.waitFor());
        // 31 MiB is 32,505,856 bytes, the full length of the appended box including its header.
        int size = 31 * 1024 * 1024;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(out.length());
            // RandomAccessFile writes the size big-endian, as an MP4 box header expects, followed
            // by the four-letter type.
            out.writeInt(size);
            out.writeBytes("free");
            // The header took 8 bytes, so extending the file by size - 8 bytes completes the box.
            out.setLength(out.length() + size - 8);
        }
        return file;
    }
}
