/*
 * Drives VideoPlayActivity in two modes. In record-details mode, a remote video is downloaded to
 * the app's cache path and then played. In save mode, a local file plays at once and can be
 * deleted. Every case launches the screen through start(), which packs the mode, the video name
 * and the URL into the intent. The download cases wait for background work before checking the
 * player's shadow, the cached file and the loading dialog. The local case fires the player's
 * prepared and completion listeners by hand.
 */
package com.nortevia.monitor.core.saveoperation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nortevia.monitor.core.PendingRecord;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The player downloads a record's video once, plays, pauses, seeks, and deletes in save mode. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * setup() runs create, start and resume, so whatever the activity begins on start is already
     * under way when the instance is returned.
     */
    private static VideoPlayActivity start(int type, String name, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra(ConstUtil.ACTIVITY_TYPE, type).putExtra("videoName", name).putExtra("videoUrl", url);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void serverVideoIsDownloadedOnceAndPlayed() throws Exception {
        StubSession session = new StubSession();
        byte[] video = "not really a video".getBytes(StandardCharsets.UTF_8);
        // Uploads the bytes through the app's own client to the stub session's server and keeps
        // the URL it serves them under, so the download below fetches exactly these bytes.
        String url = ApiClient.getInstance().uploadVideoFile(MultipartBody.Part.createFormData("file", "clip.mp4",
                RequestBody.create(video, MediaType.get("video/mp4")))).blockingFirst().getResult().getVideoUrl();

        VideoPlayActivity first = start(ConstUtil.DATA_DETAILS, "clip.mp4", url);
        ShadowVideoView player = shadowOf(first.dataBinding.videoView);
        // Waits until the player has been given a path, which marks the end of the download,
        // before the cached copy is compared byte for byte.
        StubSession.waitFor(() -> player.getVideoPath() != null);
        File cached = new File(ConstUtil.getVideoPathName(first, "clip.mp4"));
        assertArrayEquals(video, Files.readAllBytes(cached.toPath()));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // With the server stopped, the second screen can get the video only from the cached file,
        // and its path is checked right after setup with no wait.
        session.server.stop();
        VideoPlayActivity second = start(ConstUtil.DATA_DETAILS, "clip.mp4", url);
        assertEquals(cached.getPath(), shadowOf(second.dataBinding.videoView).getVideoPath());
        assertEquals(View.INVISIBLE, second.dataBinding.tvDelete.getVisibility());
    }

    @Test
    public void failedDownloadsSaySoAndLeaveNoVideo() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back below through
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // the cut clip breaks off after 10 of its 1000 bytes; any other clip is missing
            boolean cut = exchange.getRequestURI().getPath().endsWith("cut.mp4");
            // Declaring 1000 bytes and then closing after 10 ends the stream early; a length of -1
            // sends the 404 with no body at all.
            exchange.sendResponseHeaders(cut ? 200 : 404, cut ? 1000 : -1);
            if (cut) {
                exchange.getResponseBody().write(new byte[10]);
            }
            exchange.close();
        });
        server.start();
        for (String name : new String[]{"cut.mp4", "missing.mp4"}) {
            // Clearing the shadow's toasts keeps the first file's failure message from satisfying
            // the second file's wait.
            ShadowToast.reset();
            VideoPlayActivity activity = start(ConstUtil.DATA_DETAILS, name, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name);
            StubSession.waitFor(() -> "加载失败".equals(StubSession.latestToast()));
            // Runs whatever is still queued on the main looper after the toast, so the dialog and
            // the file are checked in their final state.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getFragmentManager().findFragmentByTag("loadingDialog"));
            // Neither the truncated body nor the 404 may leave a file at the cache path.
            assertFalse(new File(ConstUtil.getVideoPathName(activity, name)).exists());
        }
        server.stop(0);
    }

    @Test
    public void localVideoPausesResumesSeeksAndIsDeleted() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "20240101120000.mp4");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Save mode passes no name and the full local path as the URL, and playback has already
        // started when setup returns.
        VideoPlayActivity activity = start(ConstUtil.SAVE_OPERATION, null, file.getPath());
        ShadowVideoView player = shadowOf(activity.dataBinding.videoView);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at (1, 1) is enough to pause the player and reveal the play button.
        activity.dataBinding.videoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.dataBinding.ivPlay.getVisibility());
        PendingRecord.tap(activity.dataBinding.ivPlay);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        player.setDuration(5000);
        // Robolectric prepares no media, so the duration is set on the shadow and the prepared
        // listener is called directly. The 5000 ms becomes the seek bar maximum and is shown as
        // 00:00:05.
        player.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(5000, activity.dataBinding.seekBar.getMax());
        assertEquals("00:00:05", activity.dataBinding.tvStop.getText().toString());
        // setProgress on its own is not a user change, so the listener is then called with
        // fromUser true, as a drag would do, and the video seeks to 2000 ms.
        activity.dataBinding.seekBar.setProgress(2000, false);
        shadowOf(activity.dataBinding.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.dataBinding.seekBar, 2000, true);
        assertEquals(2000, activity.dataBinding.videoView.getCurrentPosition());

        // Completion shows the delete action, and tapping it removes the local file and finishes
        // with result code 1001.
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, activity.dataBinding.tvDelete.getVisibility());
        PendingRecord.tap(activity.dataBinding.tvDelete);
        assertFalse(file.exists());
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
