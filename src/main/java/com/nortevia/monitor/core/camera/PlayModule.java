/*
 * Carries the surface holder, media player and size that PlaySurfaceView.setPlayModule copies into
 * the view; the setters store values as given, without checks.
 */
package com.nortevia.monitor.core.camera;

import android.media.MediaPlayer;
import android.util.Size;
import android.view.SurfaceHolder;

/**
 * 播放数据模型
 */
public class PlayModule {

    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    /**
     * Size the view passes to setFixedSize and uses for its aspect ratio.
     */
    private Size prv;

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public Size getPrv() {
        return prv;
    }

    public void setPrv(Size prv) {
        this.prv = prv;
    }
}
