/*
 * Formats a millisecond duration as a clock string, showing hours only when there is at least one.
 */
package com.nortevia.monitor.core.utils;

import android.annotation.SuppressLint;

public class TimeUtil {
    /**
     * duration是毫秒单位
     * @param duration
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static String formatTimeWhichExist(long duration) {
        long totalSeconds = duration / 1000;
        long hour = totalSeconds / 3600;
        long rest = totalSeconds - hour * 60 * 60;
        long minute = rest / 60;
        long second = rest - 60 * minute;
        // E.g. 3,725,000 ms is 3725 s, that is 1 h 2 min 5 s, giving "01 : 02 : 05"; leftover
        // milliseconds are dropped.
        return hour > 0 ? String.format("%02d : %02d : %02d", hour, minute, second) : String.format("%02d : %02d", minute, second);
    }
}
