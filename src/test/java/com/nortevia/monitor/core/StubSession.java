/*
 * Starts a local stub server with one known account and logs in through the app's own API client,
 * storing the returned token in settings. Tests then talk to the server as that user. upload posts
 * a record straight through the same client. waitFor and latestToast help tests wait for replies
 * that arrive on other threads and read the toast they produce.
 */
package com.nortevia.monitor.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevia.monitor.core.bean.SoundBean;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.request.LoginRequest;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.HttpUtil;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A user logged in to the stand-in server through the app's own client. */
public final class StubSession {
    public static final String PHONE = "13800000000";
    public final StubServer server;

    public StubSession() throws IOException {
        // Port 0 lets the server take any free port; the string sets up the one account with the
        // phone number and password used below.
        server = StubServer.start(0, PHONE + ":secret:Tester");
        // Points the app's HTTP client at that port on the local machine.
        HttpUtil.notifyChange("127.0.0.1", String.valueOf(server.port()));
        // Blocks until the login reply arrives.
        SpSettingDataAccess.writeUserToken(ApiClient.getInstance().login(new LoginRequest(PHONE, "secret")).blockingFirst().getToken());
    }

    /** Uploads a record with a level, a start time and two A/F samples. */
    public void upload(String leqt, long dateTime, String videoUrl) {
        upload(leqt, dateTime, videoUrl, 2);
    }

    /** The same over two seconds with the given number of samples. */
    public void upload(String leqt, long dateTime, String videoUrl, int count) {
        UploadDataRequest request = new UploadDataRequest();
        request.setDateTime(dateTime);
        request.setLeqt(leqt);
        request.setAddress("测试路1号");
        request.setNoiseType("4");
        request.setWorried("1");
        request.setFWeighting("A");
        request.setTWeighting("F");
        request.setTm("00:00:02");
        request.setTs("00:00:02");
        request.setSamplingInterval("1.0");
        request.setVideoUrl(videoUrl);
        // No video name when there is no video URL.
        request.setVideoName(videoUrl.isEmpty() ? "" : "clip.mp4");
        SoundBean[] samples = new SoundBean[count];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = new SoundBean();
            // The samples are one second apart from the start time, with LAFp rising 50, 51 and so
            // on.
            samples[i].setDateTime(String.valueOf(dateTime + i * 1000L));
            samples[i].setLAFp(String.valueOf(50 + i));
        }
        request.setInfoList(samples);
        // Blocks for the reply and fails the test unless the server reports success.
        assertTrue(ApiClient.getInstance().uploadData(request).blockingFirst().isSuccess());
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of a 20 ms sleep, about ten seconds in all, running the main looper
        // each round.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails if the condition is still false once the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the latest toast; blankj's toasts carry it in their own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown.
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first: returns the text of the first TextView found, or null if there is none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
