/*
 * Runs FileUtil's ffmpeg command through RxFFmpeg and reads the outcome code that
 * MyRxFFmpegSubscriber passes to its listener. Separately, it checks FileUtil's size calculation
 * for a file larger than the int range.
 */
package com.nortevia.monitor.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/** FileUtil's ffmpeg command re-encodes a video and MyRxFFmpegSubscriber reports the outcome. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Outcome code from the listener, where 0 means none has arrived yet.
     */
    private int status;

    private int compress(File in, File out) throws Exception {
        status = 0;
        MyRxFFmpegSubscriber subscriber = new MyRxFFmpegSubscriber();
        subscriber.setOnCompressorListener((code, message) -> status = code);
        RxFFmpegInvoke.getInstance().runCommandRxJava(FileUtil.getCommands(in.getPath(), out.getPath())).subscribe(subscriber);
        // Waits up to 600 polls of 100 ms, about a minute, idling the main looper so callbacks
        // posted there can run. It returns 0 if no outcome came.
        for (int i = 0; i < 600 && status == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status;
    }

    @Test
    public void videoIsReencoded() throws Exception {
        File in = new File(dir.getRoot(), "in.mp4");
        // Needs an ffmpeg executable on the PATH to make a 2-second, 320x240 test pattern at 25
        // fps in mpeg4. Its output goes to a log file, so the process never blocks on an unread
        // pipe.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-t", "2",
                "-c:v", "mpeg4", in.getPath()).redirectErrorStream(true).redirectOutput(new File(dir.getRoot(), "log")).start();
        assertEquals(0, p.waitFor());
        File out = new File(dir.getRoot(), "vc_in.mp4");
        assertEquals(MyRxFFmpegSubscriber.FINISH, compress(in, out));
        assertTrue(out.length() > 0);
    }

    @Test
    public void unreadableInputIsAnError() throws Exception {
        File in = dir.newFile("broken.mp4");
        // An empty file gives the command nothing to decode, and the subscriber must report ERROR.
        assertEquals(MyRxFFmpegSubscriber.ERROR, compress(in, new File(dir.getRoot(), "vc_broken.mp4")));
    }

    @Test
    public void sizeOfALongVideoIsReadInFullInAnyLocale() throws Exception {
        File video = new File(dir.getRoot(), "long.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // 3L << 30 is 3221225472 bytes, beyond Integer.MAX_VALUE; the expected 3072 MB is 3 ×
            // 1024.
            file.setLength(3L << 30);
        }
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, so the exact 3072.0 shows that the size
        // is right whatever the default locale is; the locale is restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(3072.0, FileUtil.getFileOrFilesSize(video.getPath(), FileUtil.SIZETYPE_MB), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
