/*
 * Shows the stored message as a short toast with text size 22, building a new ToastUtils each time
 * run is called.
 */
package com.nortevia.monitor.base.mvp.databinding;

import com.blankj.utilcode.util.ToastUtils;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setTextSize(22);
        toastUtils.setDurationIsLong(false);
        toastUtils.show(message);
    }
}
