/*
 * Debounces view clicks using SystemClock.elapsedRealtime(). onClick forwards a click to
 * onSafeClick only when more than delayTime milliseconds have passed since the previous click.
 * Otherwise the click is dropped and hintMsg is toasted if it is non-empty. The constructors only
 * choose the window length and the hint text.
 */
package com.nortevia.monitor.core.lisener;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * View点击防抖监听器
 * 将通过这个抽象类过滤掉处于时间段内无效点击
 */
public abstract class SafeViewOnClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000; // 毫秒值
    private int delayTime = MIN_CLICK_DELAY_TIME;
    private long lastClickTime = 0;
    private String hintMsg = ""; // 防抖期间 Toast的提示信息

    public SafeViewOnClickListener() {
        this.delayTime = MIN_CLICK_DELAY_TIME;
        hintMsg = "";
    }

    public SafeViewOnClickListener(int delayTime) {
        this.delayTime = delayTime;
        hintMsg = "";
    }

    public SafeViewOnClickListener(int delayTime, String hintMsg) {
        this.delayTime = delayTime;
        this.hintMsg = hintMsg;
    }

    /**
     * 系统启动到当前的时间，包含系统休眠的时间
     *
     * @return 毫秒值
     */
    public static long timeBootToNow() {
        // elapsedRealtime keeps counting during deep sleep and does not jump when the wall clock
        // is changed, so the gap between two clicks is always measured correctly.
        return SystemClock.elapsedRealtime();
    }

    /**
     * UTC时间（1970年1月1日凌晨0点0分0秒），当系统休眠时，时间戳还会增长
     *
     * @return 毫秒值
     */
    private long timeUtc1970ToNow() {
        return System.currentTimeMillis();
    }


    @Override
    public void onClick(View v) {
        long mills = timeBootToNow();
        // lastClickTime starts at 0, so the first click passes once the device has been up longer
        // than delayTime. A gap exactly equal to delayTime is rejected.
        if (mills - lastClickTime > delayTime) {
            lastClickTime = mills;
            onSafeClick(v);
        } else {
            // Rejected clicks also move lastClickTime forward, so steady tapping keeps extending
            // the quiet period. With 1000 ms: a click at 5000 passes, one at 5600 is dropped, one
            // at 6500 is dropped because its gap is 900, and one at 7601 passes.
            lastClickTime = mills;
            if (!TextUtils.isEmpty(hintMsg)) {
                Toast.makeText(v.getContext(), hintMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * View防抖点击之后的回调，就直接将onSafeClick当作普通的onClick那样用即可
     *
     * @param v 被点击的View对象
     */
    public abstract void onSafeClick(View v);
}
