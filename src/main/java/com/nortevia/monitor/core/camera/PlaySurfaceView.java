/*
 * Plays a video on a surface, using a MediaPlayer supplied through a PlayModule. setPlayModule
 * must run before play, which otherwise does nothing. It copies the module's size, player and
 * holder, and forwards the player's completion to the registered listener. The surface callback
 * sizes the surface from that size. When the surface is destroyed, the callback stops and releases
 * the player, and play then does nothing until a new module is set.
 */
package com.nortevia.monitor.core.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;

/**
 * 播放视图
 */
public class PlaySurfaceView extends AutoFitSurfaceView {


    private Size mPreviewSize;

    private MediaPlayer mPlayer;


    public PlaySurfaceView(Context context) {
        super(context, null);
        init(context);
    }

    public PlaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private PlayModule mPlayModule;

    private SurfaceHolder surfaceHolder;

    private void init(Context context) {
        // This local is the view's own holder; play draws on the module's holder kept in the field
        // instead.
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(mSurfaceHolderCallback);
        setKeepScreenOn(true);
    }


    /**
     * As a field initializer it is assigned before the constructor calls init, so addCallback
     * never receives null.
     */
    private final SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Only a size set before the surface exists is applied here; a later setPlayModule
            // leaves the surface unsized until it is created again.
            if (mPreviewSize != null) {
                holder.setFixedSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mPlayModule != null && mPreviewSize != null) {
                // Runs only once both a module and its size are set, and passes the height first,
                // then the width.
                setAspectRatio(mPreviewSize.getHeight(),mPreviewSize.getWidth());
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if(mPlayer != null){
                if(mPlayer.isPlaying()){
                    mPlayer.stop();
                }
                mPlayer.release();
                // A released player cannot play again; setPlayModule brings a new one.
                mPlayer = null;
            }
        }
    };


    // 播放
    public void play() {
        if (mPlayer == null) {
            return;
        }
        // reset returns the player to its idle state, which setDataSource requires, so play can
        // run again after an earlier playback.
        mPlayer.reset();
        mPlayer.setDisplay(surfaceHolder);//设置视频输出displayholder
        try {
            mPlayer.setDataSource(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM) + "/CameraRecorder/20240413_160816.mp4");
            // prepare blocks until the file is ready; on any failure the trace is printed and
            // playback is not started.
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mPlayer.start();
    }

    private onVideoCompleteListener onVideoCompleteListener;

    // 播放结束接口
    public interface onVideoCompleteListener {
        void complete();
    }

    // 设置播放结束监听器
    public void setOnVideoCompleteListener(onVideoCompleteListener listener) {
        this.onVideoCompleteListener = listener;
    }



    public void setPlayModule(PlayModule playModule) {
        if (playModule == null) return;
        this.mPlayModule = playModule;
        this.mPreviewSize = playModule.getPrv();
        this.mPlayer = playModule.getPlayer();
        this.surfaceHolder = playModule.getSurfaceHolder();
        // The listener field is read at completion time, so a listener set after this call is
        // still notified; the module's player must not be null here.
        this.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onVideoCompleteListener != null) {
                    onVideoCompleteListener.complete();
                }
            }
        });
    }


}
