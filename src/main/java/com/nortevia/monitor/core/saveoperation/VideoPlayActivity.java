/*
 * Plays one video in a VideoView with a seek bar and elapsed and total time labels. In the details
 * case it plays a named file from the app's video folder, downloading it first when absent;
 * otherwise it plays a local file path given in the intent. initView picks the source and calls
 * play(), which posts message 1; the handler re-posts that message every 100 ms while isPaused is
 * false, and each tick refreshes the position through progress(). pause, stop and videoFinish set
 * isPaused and switch the overlay buttons. videoStart holds the last position a tick saw, and
 * onResume seeks back to it.
 */
package com.nortevia.monitor.core.saveoperation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.client.SSLSocketClient;
import com.nortevia.monitor.core.databinding.ActivityVideoPlayBinding;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

import logging.LogUtil;

public class VideoPlayActivity extends BaseActivity<VideoPlayViewModel, ActivityVideoPlayBinding> {

    private final String TAG = "VideoPlayActivity";

    /**
     * Result code set for the caller just before finishing, and only after the video file has been
     * deleted.
     */
    private final int RESULT_DELETE = 1001;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_play;
    }

    private int type;
    private String url;
    // 断点续传
    private int videoStart = 0, videoTotal = 0;
    /**
     * Starts true; the tick loop only re-schedules itself while this is false, so setting it true
     * ends the refresh after the next tick.
     */
    private boolean isPaused = true;

    private String name, localPath;

    /**
     * Message 1 reads the player and schedules the next tick; message 2 only redraws the label and
     * bar from the stored videoStart, for use after onResume's seek.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Dropping any other queued tick keeps a single refresh loop, even when play()
                    // has been called again while a tick was pending.
                    handler.removeMessages(1);
                    LogUtil.log("onCompletionResume--->" + dataBinding.videoView.getCurrentPosition() + ",videoStart=" + transformationDate(videoStart));
                    progress();
                    if (!isPaused) {
                        handler.sendEmptyMessageDelayed(1, 100);
                    }
                    break;
                case 2:
                    LogUtil.log("onCompletionResume--->" + dataBinding.videoView.getCurrentPosition() + ",videoStart=" + transformationDate(videoStart));
                    dataBinding.tvStart.setText(transformationDate(videoStart));
                    dataBinding.seekBar.setProgress(videoStart);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {

        // All three overlay controls start hidden; pause() and videoFinish() reveal the right ones
        // later.
        dataBinding.ivPlay.setVisibility(View.GONE);
        dataBinding.ivReplay.setVisibility(View.GONE);
        dataBinding.tvDelete.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // When the extra is missing or matches neither branch below, no source is set, but the
        // listeners are still attached.
        type = intent.getIntExtra(ConstUtil.ACTIVITY_TYPE, 0);
        url = intent.getStringExtra("videoUrl");
        LogUtil.log("url--->", url);
        if (type == ConstUtil.DATA_DETAILS) {
            // 本地没有时先下载
            name = intent.getStringExtra("videoName");
            localPath = ConstUtil.getVideoPath(this) + name;
            LogUtil.log("nativeUrl--->", localPath);
            File target = new File(localPath);
            if (target.exists()) {
                dataBinding.toolbar.setText(target.getName());
                dataBinding.videoView.setVideoPath(localPath);
                play();
            } else {
                dataBinding.toolbar.setText(name);
                // Playback waits for the background download, which calls play() on the UI thread
                // once the file is written.
                downloadVideo(url, name);
            }
        } else if (type == ConstUtil.SAVE_OPERATION) {
            // 本地已保存的视频
            File file = new File(url);
            // Here url is a local file path; if the file is gone, nothing plays and the overlay
            // controls stay hidden.
            if (file.exists()) {
                dataBinding.toolbar.setText(file.getName());
                dataBinding.videoView.setVideoPath(url);
                play();
            }
        }

        initListener();
    }

    /**
     * Acts only when the file exists; a missing file leaves the screen open without a result.
     */
    private void deleteVideo(String url) {
        File file = new File(url);
        if (file.exists()) {
            file.delete();
            setResult(RESULT_DELETE, new Intent());
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {

        //错误监听
        dataBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                LogUtil.log("url--->", "" + extra);
                // Returning false lets VideoView carry on with its own error handling.
                return false;
            }
        });

        dataBinding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下的动作
                    if (dataBinding.videoView.isPlaying()) {
                        pause();
                    }
                }
                // Consuming every touch means a tap can only pause; resuming goes through the play
                // overlay button.
                return true;
            }

        });

        // Debounced so a quick double tap cannot call play() twice.
        ClickUtils.applySingleDebouncing(dataBinding.ivPlay, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                dataBinding.ivPlay.setVisibility(View.GONE);
                play();
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.ivReplay, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                dataBinding.ivReplay.setVisibility(View.GONE);
                play();
            }
        });

        //播放完毕
        dataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.log("onCompletion--->stop");
                videoFinish();
            }
        });

        dataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration in milliseconds becomes the bar's max, so bar progress shares units
                // with getCurrentPosition and seekTo.
                videoTotal = dataBinding.videoView.getDuration();
                LogUtil.log("videoTotal--->", "" + videoTotal);
                dataBinding.seekBar.setMax(videoTotal);
                dataBinding.seekBar.setProgress(0);
                dataBinding.tvStart.setText(transformationDate(0));
                dataBinding.tvStop.setText(transformationDate(videoTotal));
                // The lyVideo cover stays up until the first frame is rendered, and returning true
                // marks the info as handled.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            dataBinding.lyVideo.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
            }
        });

        dataBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While videoTotal is 0 (before onPrepared), returning true swallows touches so
                // the bar cannot be dragged; after that, false lets the SeekBar handle them.
                return videoTotal == 0;
            }
        });

        dataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 判断是否是由用户触发的
                if (fromUser) {
                    dataBinding.videoView.seekTo(progress);
                    // Re-reading the position after the seek keeps the label in step with the
                    // drag, even while paused.
                    progress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.tvDelete, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // An empty url means there is no file to delete, so only a short failure toast is
                // shown.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                deleteVideo(url);
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.ivBack, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });
    }

    /**
     * Pads 0 to 9 with a leading zero, so 5 gives "05" and 12 gives "12"; negative values are left
     * unpadded.
     */
    private String changeString(int i) {
        return (i >= 0 && i < 10 ? "0" : "") + i;
    }

    // 毫秒转为 时:分:秒，距下一整秒不足 80 毫秒时进一秒
    private String transformationDate(int millis) {
        int temp = millis / 1000;
        // Example: 59930 ms gives temp 59, and 59930 is above 60000 - 80 = 59920, so it shows
        // 00:01:00; 59900 ms stays at 00:00:59.
        if (millis > (temp + 1) * 1000 - 80) {
            temp = temp + 1;
        }
        // Hours are not wrapped, so a duration of 100 hours or more prints three or more digits.
        int h = temp / 60 / 60;
        int m = temp / 60 % 60;
        int s = temp % 60;
        return changeString(h) + ":" + changeString(m) + ":" + changeString(s);
    }

    /**
     * Shows the cover with the play button and hides replay and delete; delete is offered only
     * after playback completes.
     */
    private void pause() {
        dataBinding.videoView.pause();
        isPaused = true;
        dataBinding.lyVideo.setVisibility(View.VISIBLE);
        dataBinding.ivPlay.setVisibility(View.VISIBLE);
        dataBinding.ivReplay.setVisibility(View.GONE);
        dataBinding.tvDelete.setVisibility(View.INVISIBLE);
    }

    private void play() {
        dataBinding.videoView.start();
        // This only queues the tick on the UI looper, so isPaused is already false when the tick
        // runs and re-schedules.
        handler.sendEmptyMessage(1);
        isPaused = false;
    }

    /**
     * Rewinds the player and bar to the start; the tick loop ends on its next run because isPaused
     * is true.
     */
    private void stop() {
        isPaused = true;
        dataBinding.seekBar.setProgress(0);
        dataBinding.videoView.seekTo(0);
    }

    private void videoFinish() {
        stop();
        dataBinding.lyVideo.setVisibility(View.VISIBLE);
        dataBinding.ivPlay.setVisibility(View.GONE);
        dataBinding.ivReplay.setVisibility(View.VISIBLE);
        // The delete button appears only for a locally saved video, and only once it has played to
        // the end.
        dataBinding.tvDelete.setVisibility(type == ConstUtil.SAVE_OPERATION ? View.VISIBLE : View.INVISIBLE);
    }

    private void progress() {
        // This is the value onResume later seeks back to.
        videoStart = dataBinding.videoView.getCurrentPosition();
        dataBinding.tvStart.setText(transformationDate(videoStart));
        dataBinding.seekBar.setProgress(videoStart);
    }

    @Override
    public void onResume() {
        // Zero means no tick has recorded a position yet, so the first resume skips the seek.
        // Message 2 only redraws; playback does not restart until play is tapped.
        if (videoStart != 0) {
            LogUtil.log("onCompletionResume--->");
            dataBinding.videoView.seekTo(videoStart);
            handler.sendEmptyMessage(2);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The pending tick is removed first so no position reads run while the screen is in the
        // background.
        handler.removeMessages(1);
        pause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Ensures any tick still queued will not schedule another; stopPlayback then stops the
        // player.
        isPaused = true;
        dataBinding.videoView.stopPlayback();
        super.onDestroy();
    }

    private void downloadVideo(String url, String name) {

        // The loading dialog stays up until the success or failure branch dismisses it on the UI
        // thread.
        GlobalDialogUtil.getInstance().show(getFragmentManager(), "加载中");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new X509TrustManager() {
                        @SuppressLint("TrustAllX509TrustManager")
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @SuppressLint("TrustAllX509TrustManager")
                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    });

                    final HostnameVerifier hostnameVerifier = SSLSocketClient.getHostnameVerifier();
                    builder.hostnameVerifier(hostnameVerifier);

                    final OkHttpClient client = builder.build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    Request request = requestBuilder.build();
                    Call call = client.newCall(request);

                    try (Response response = call.execute()) {
                        if (response.isSuccessful()) {
                            // The body is copied in 4 KB chunks until read returns -1.
                            InputStream inputStream = response.body().source().inputStream();
                            String path = ConstUtil.getVideoPathName(VideoPlayActivity.this, name);
                            File target = new File(path);
                            // The download fills a side file, which becomes the video only once
                            // it is complete.
                            File part = new File(path + ".part");
                            byte[] bytes = new byte[4096];
                            try (FileOutputStream fileOutputStream = new FileOutputStream(part)) {
                                int read;
                                while ((read = inputStream.read(bytes)) != -1) {
                                    fileOutputStream.write(bytes, 0, read);
                                }
                                fileOutputStream.flush();
                            }
                            part.renameTo(target);

                            // VideoView and the dialog are touched on the main thread; playback
                            // uses the path from getVideoPathName that the file was renamed to.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlobalDialogUtil.getInstance().dismiss();
                                    dataBinding.videoView.setVideoPath(path);
                                    play();
                                }
                            });
                        } else {
                            // Non-success status codes are turned into an IOException, so they end
                            // up in the same branch as network failures: the dialog is dismissed
                            // and a failure toast is shown.
                            throw new IOException("HTTP " + response.code());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlobalDialogUtil.getInstance().dismiss();
                            ToastUtils.showShort("加载失败");
                        }
                    });
                }
            }
        }).start();
    }
}
