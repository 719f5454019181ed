// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegInvoke: runs a command built by RxFFmpegCommandList
// with Debian's /usr/bin/ffmpeg on an IO thread and delivers its events on the main thread.
package io.microshow.rxffmpeg;

import java.io.IOException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import stubs.ffmpeg.FFmpegProcess;

public class RxFFmpegInvoke {

    private static volatile RxFFmpegInvoke instance;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /**
     * Emits progress while ffmpeg runs, then a finish event (exit code 0) or a cancel event (ffmpeg was
     * interrupted, exit code 255); any other exit is an error carrying ffmpeg's last lines. Cancelling the
     * subscription stops ffmpeg.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            FFmpegProcess process = new FFmpegProcess(command);
            emitter.setCancellable(process::cancel);
            try {
                int code = process.run((percent, timeUs) ->
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, percent, timeUs)));
                if (code == 0) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                    emitter.onComplete();
                } else if (code == 255 || process.isCancelled()) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IOException("ffmpeg exit " + code + ": " + process.getErrorText()));
                }
            } catch (IOException | InterruptedException e) {
                process.cancel();
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
