/*
 * Turns the end of an RxFFmpeg run into one callback with a numeric code: FINISH 200 or CANCEL 100
 * with an empty message, or ERROR 400 with the error message. Progress updates are ignored.
 */
package com.nortevia.monitor.core.utils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import logging.LogUtil;

public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
    public static int FINISH = 200;
    public static int ERROR = 400;
    public static int CANCEL = 100;
    @Override
    public void onFinish() {
        LogUtil.log("MyRxFFmpegSubscriber","onFinish->>");
        onCompressorListener.onCompressor(FINISH,"");
    }

    @Override
    public void onCancel() {
        LogUtil.log("MyRxFFmpegSubscriber","onCancel->>");
        onCompressorListener.onCompressor(CANCEL,"");

    }

    @Override
    public void onError(String message) {
        LogUtil.log("MyRxFFmpegSubscriber","onError->>"+message);
        onCompressorListener.onCompressor(ERROR,message);
    }

    @Override
    public void onProgress(int progress, long progressTime) {

    }
    public interface onCompressorListener {
        void onCompressor(int code, String message);
    }

    /**
     * Must be set before the subscriber receives an end callback, since the three callbacks call
     * it without a null check.
     */
    private onCompressorListener onCompressorListener;

    public void setOnCompressorListener(onCompressorListener onCompressorListener) {
        this.onCompressorListener = onCompressorListener;
    }
}
