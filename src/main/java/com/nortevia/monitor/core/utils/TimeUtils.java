/*
 * Converts between compact digit date strings and dashed or colon forms, checks such strings for
 * zero fields, formats durations as hours, minutes and seconds, computes milliseconds to the next
 * minute, ten-minute, hour or day boundary, and reads the boot and wall clocks. Every timestamp
 * method builds a new SimpleDateFormat in the default zone, except createRecordTime, which uses
 * UTC. The long createTimeStampYyyymmddhhmmsssss overload passes its output through
 * checkYyyymmddhhmmsssssValid and falls back to the current time.
 */
package com.nortevia.monitor.core.utils;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import logging.LogUtil;

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    /**
     * Splits by position, e.g. "12345678" becomes "1234-56-78"; null or any length other than 8
     * gives null, and the characters are not checked to be digits.
     */
    public static String convertYyyymmdd2Yyyymmdd_midline(String sYyyymmdd) {
        if (sYyyymmdd != null && sYyyymmdd.length() == 8) {
            String sYyyy = sYyyymmdd.substring(0, 4);
            String sMm = sYyyymmdd.substring(4, 6);
            String sDd = sYyyymmdd.substring(6);

            return sYyyy + "-" + sMm + "-" + sDd;
        } else {
            return null;
        }
    }

    /**
     * Milliseconds from the given hour, minute, second and millisecond to the next midnight;
     * 23:59:59.000 gives 1000, and 00:00:00.000 gives a full day, 86,400,000.
     */
    @Deprecated
    public static int calculateMs2NextDay(int iHh, int iMm, int iSs, int iSss) {
        int iHhToMsec = (23 - iHh) * 60 * 60 * 1000;
        int iMmToMsec = (59 - iMm) * 60 * 1000;
        int iSssToMsec = (59 - iSs) * 1000;
        int iMsec = iHhToMsec + iMmToMsec + iSssToMsec + (1000 - iSss);
        return iMsec;
    }


    /**
     * Same count to the next hour, e.g. minute 59, second 59, ms 999 gives 1.
     */
    public static int calculateMs2NextHour(int iMm, int iSs, int iSss) {
        int iMsec = (59 - iMm) * 60 * 1000 + (59 - iSs) * 1000 + (1000 - iSss);
        return iMsec;
    }

    public static int calculateMs2NextMin(int iSs, int iSss) {
        int iMsec = (59 - iSs) * 1000 + (1000 - iSss);
        return iMsec;
    }

    public static int calculateMs2Next10Min(int iMm, int iSs, int iSss) {
        //当前时间到下个整10分钟间隔的分钟数。
        int iSsToNext10MinUnit = (iMm / 10 + 1) * 10 - 1 - iMm;
        //分钟转换成毫秒。
        int iMssToNext10MinUnit = 60 * 1000 * iSsToNext10MinUnit;
        //秒转换为毫秒。
        int iSsToNext10minUnit = (59 - iSs) * 1000;
        //毫秒。
        int iSssToNext10minUnit = (1000 - iSss);
        // E.g. 23 min 30 s 500 ms: 6 minutes is 360,000, plus 29,000 and 500, so 389,500 ms to
        // minute 30; an exact multiple of ten, such as 20:00.000, gives a full 600,000.
        int iMsec = iMssToNext10MinUnit + iSsToNext10minUnit + iSssToNext10minUnit;
        return iMsec;
    }

    /**
     * Milliseconds since boot, including deep sleep; not affected by wall-clock changes, so it
     * suits measuring intervals.
     */
    public static long timeBootToNow() {
        return SystemClock.elapsedRealtime();
    }

    public static long timeUtc1970ToNow() {
        return System.currentTimeMillis();
    }

    /**
     * Only length and zero fields are checked: any 8-character string whose first four characters
     * are not "0000", next two not "00" and last two not "00" passes, e.g. "12349999".
     */
    public static boolean checkYyyymmddValid(String sYyyymmddOrClockTime) {
        boolean bResult = false;
        if (sYyyymmddOrClockTime != null) {
            if (sYyyymmddOrClockTime.length() == 8) {
                String sYyyy = sYyyymmddOrClockTime.substring(0, 4);
                String sMm = sYyyymmddOrClockTime.substring(4, 6);
                String sDd = sYyyymmddOrClockTime.substring(6);
                if (!sYyyy.equals("0000") && !sMm.equals("00") && !sDd.equals("00")) {
                    bResult = true;
                }
            }
        }

        return bResult;
    }

    /**
     * Pads 0 to 9 with a leading zero, e.g. 7 gives "07"; 10 and above are unchanged.
     */
    public static String completeLenOfTime(long lTime) {
        if (lTime < 10) {
            return "0" + lTime;
        } else {
            return "" + lTime;
        }
    }

    public static String millisecondToHHmmss_Point(long lTimeMsec) {
        long lTimeMsecTmp = lTimeMsec;
        long lHh = 0;
        long lMm = 0;
        long lSs = 0;

        // Adding 500 before dividing rounds to the nearest second, so 1,499 ms is 1 s and 1,500 ms
        // is 2 s.
        lTimeMsecTmp = (lTimeMsecTmp + 500) / 1000;

        long lDd = lTimeMsecTmp / (60 * 60 * 24);
        lTimeMsecTmp = lTimeMsecTmp % (60 * 60 * 24);

        lHh = lTimeMsecTmp / (60 * 60);
        lTimeMsecTmp = lTimeMsecTmp % (60 * 60);

        lMm = lTimeMsecTmp / 60;
        lTimeMsecTmp = lTimeMsecTmp % 60;

        lSs = lTimeMsecTmp;

        // Days are folded into hours, so hours can pass 24: 90,061,500 ms rounds to 90,062 s, that
        // is 1 day and 3,662 s, giving "25 : 01 : 02".
        if (lDd > 0) {
            return completeLenOfTime((lDd * 24 + lHh)) + " : " + completeLenOfTime(lMm) + " : " + completeLenOfTime(lSs);
        } else {
            return completeLenOfTime(lHh) + " : " + completeLenOfTime(lMm) + " : " + completeLenOfTime(lSs);
        }
    }

    /**
     * Same layout as millisecondToHHmmss_Point but from whole seconds, with no rounding.
     */
    public static String secondToToHHmmss_Point(long lTimeSec) {
        long lTimeSecTmp = lTimeSec;

        long lDd = lTimeSecTmp / (60 * 60 * 24);
        lTimeSecTmp = lTimeSecTmp % (60 * 60 * 24);

        long lHh = 0;
        long lMm = 0;
        long lSs = 0;

        lHh = lTimeSecTmp / (60 * 60);
        lTimeSecTmp = lTimeSecTmp % (60 * 60);

        lMm = lTimeSecTmp / 60;
        lTimeSecTmp = lTimeSecTmp % 60;

        lSs = lTimeSecTmp;

        if (lDd > 0) {
            return completeLenOfTime((lDd * 24 + lHh)) + " : " + completeLenOfTime(lMm) + " : " + completeLenOfTime(lSs);
        } else {
            return completeLenOfTime(lHh) + " : " + completeLenOfTime(lMm) + " : " + completeLenOfTime(lSs);
        }
    }

    public static String createTimeStampYyyymmddhhmmss_MidLinePoint() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(timeUtc1970ToNow());
    }

    public static String createTimeStampYyyymmddhhmmsssss_MidLine() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        return sdf.format(timeUtc1970ToNow());
    }

    /**
     * Formats the duration as a UTC instant counted from the epoch, so the device offset stays
     * out; 24 hours or more wrap, e.g. 90,000,000 ms (25 h) gives "01:00:00".
     */
    public static String createRecordTime(long durationMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(timeZone);
        String strRecordTime = sdf.format(durationMillis);
        return strRecordTime;
    }

    public static String createTimeStampYyyymmdd() {
        return createTimeStampYyyymmdd(timeUtc1970ToNow());
    }

    public static String createTimeStampYyyymmddhhmmss() {
        return createTimeStampYyyymmddhhmmss(timeUtc1970ToNow());
    }

    public static String createTimeStampYyyymmddhhmmsssss() {
        return getSimpleDateFormat("yyyyMMddHHmmssSSS").format(timeUtc1970ToNow());
    }

    /**
     * Returns a new formatter on every call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared between callers.
     */
    public static SimpleDateFormat getSimpleDateFormat(String sFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
        return sdf;
    }

    public static String createTimeStampYyyymmdd(long now) {
        return getSimpleDateFormat("yyyyMMdd").format(now);
    }

    public static String createTimeStampYyyymmddhhmmss(long now) {
        return getSimpleDateFormat("yyyyMMddHHmmss").format(now);
    }

    public static String createTimeStampYyyymmddhhmmsssss(long now) {
        String sTimeNow = getSimpleDateFormat("yyyyMMddHHmmssSSS").format(now);
        // A result that is not 17 characters or has a zero year, month or day field is logged and
        // replaced by the current time; e.g. a now past year 9999 prints a five-digit year and 18
        // characters.
        if (checkYyyymmddhhmmsssssValid(sTimeNow) == false) {
            LogUtil.log("createTimeStampYyyymmddhhmmsssss error", "now=" + now);
            sTimeNow = getSimpleDateFormat("yyyyMMddHHmmssSSS").format(timeUtc1970ToNow());
        }

        return sTimeNow;
    }

    public static String createTimeStampYyyymmddhhmmsssss_MidLine(long now) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        return sdf.format(now);
    }

    public static String createTimeStampYyyymmddhhmmss_MidLinePoint(long now) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(now);
    }

    /**
     * Checks only the length of 17 and the first eight characters; the time part is not examined.
     */
    public static boolean checkYyyymmddhhmmsssssValid(String sYyyymmddhhmmsssss) {
        boolean bResult = false;
        if (sYyyymmddhhmmsssss != null) {
            if (sYyyymmddhhmmsssss.length() == 17) {
                String sYyyy = sYyyymmddhhmmsssss.substring(0, 4);
                String sMm = sYyyymmddhhmmsssss.substring(4, 6);
                String sDd = sYyyymmddhhmmsssss.substring(6, 8);
                if (!sYyyy.equals("0000") && !sMm.equals("00") && !sDd.equals("00")) {
                    bResult = true;
                }
            }
        }
        return bResult;
    }

    public static String convertYyyymmddhhmmsssss2Yyyymmddhhmmss_midline_point(String sYyyymmddhhmmsssss) {
        if (sYyyymmddhhmmsssss != null && sYyyymmddhhmmsssss.length() == 17) {
            String sYyyy = sYyyymmddhhmmsssss.substring(0, 4);
            String sMm = sYyyymmddhhmmsssss.substring(4, 6);
            String sDd = sYyyymmddhhmmsssss.substring(6, 8);
            String sHh = sYyyymmddhhmmsssss.substring(8, 10);
            String sMi = sYyyymmddhhmmsssss.substring(10, 12);
            String sSs = sYyyymmddhhmmsssss.substring(12, 14);

            // Drops the trailing milliseconds, e.g. "12345678901234567" becomes "1234-56-78
            // 90:12:34"; null or other lengths give null.
            return sYyyy + "-" + sMm + "-" + sDd + " " + sHh + ":" + sMi + ":" + sSs;
        } else {
            return null;
        }
    }
}
