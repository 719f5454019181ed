// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegProgress: one event of a running command (progress,
// finished or cancelled), as RxFFmpegInvoke's Flowable emits it.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {

    public static final int STATE_RUNNING = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** 0-100 of the input's duration. */
    public final int progress;
    /** Media time written so far, in microseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
