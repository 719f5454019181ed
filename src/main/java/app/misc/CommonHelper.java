/*
 * Static helpers for hex digits and hex strings, HTTP method checks and long toasts, in a class
 * that also implements the UrlListener, ObjectFactory and Logger callbacks. The static helpers
 * share no state with the instance methods, and create() is the only factory method shown.
 */
package app.misc;

import android.text.TextUtils;

import com.nortevia.appbase.BaseApplication;
import com.nortevia.appbase.R;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.HttpUrl;
import net.UrlListener;

import java.util.List;
import java.util.TreeMap;

import factory.ObjectFactory;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class CommonHelper implements UrlListener, ObjectFactory, Logger {
    public static boolean debugEnabled = false;
    /**
     * Digit tables indexed by nibble value 0 to 15; toHexString reads only the upper-case table.
     */
    public static final char[] HEX_UPPER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    public static final char[] HEX_LOWER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Maps one hex digit in either case to 0 to 15. ':' and 'g'/'G' are the characters right after
     * '9' and 'f'/'F', so '9', 'f' and 'F' fall inside the ranges. For example 'b' gives 11, and
     * 'z' throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char ch) {
        if ('0' <= ch && ch < ':') {
            return ch - '0';
        } else if ('a' <= ch && ch < 'g') {
            return (ch - 'a') + 10;
        } else if ('A' <= ch && ch < 'G') {
            return (ch - 'A') + 10;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + ch);
        }
    }

    // With groupSize > 0 a '-' is put between each group of groupSize bytes.
    public static String toHexString(byte[] bytes, int groupSize) {
        int length = bytes.length;
        // Two chars per byte plus length/groupSize separator slots, which can be one more than the
        // separators written. For example four bytes with groupSize 2 reserve 10 chars but emit 9,
        // "1A2B-3C4D", so the result is cut at pos.
        char[] chars = new char[(length << 1) + (groupSize > 0 ? length / groupSize : 0)];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            // The pos > 0 test keeps a dash from leading the output.
            if (groupSize > 0 && index % groupSize == 0 && pos > 0) {
                chars[pos] = '-';
                pos++;
            }
            int next = pos + 1;
            char[] digits = HEX_UPPER_DIGITS;
            byte value = bytes[index];
            // High nibble first, then low. Masking drops the sign extension of negative bytes, so
            // 0xFF still gives "FF".
            chars[pos] = digits[(value & 0xF0) >>> 4];
            pos = next + 1;
            chars[next] = digits[value & 0xF];
        }
        return new String(chars, 0, pos);
    }

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // The match is exact and case-sensitive: only "GET" and "HEAD" return false, so "get" and
        // "POST" both return true. Null is rejected first.
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }

    public static void showToast(String str) {
        ToastUtils toastUtils = new ToastUtils();
        // Text size comes from a dimension resource read through BaseApplication.instance, which
        // must already be set.
        toastUtils.setTextSize(BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.custom_toast_size));
        toastUtils.setDurationIsLong(true);
        toastUtils.show(str);
    }

    @Override
    public Object create() {
        // Each call yields a new, empty TreeMap, so keys iterate in natural sort order.
        return new TreeMap();
    }

    public void debug() {
        if (debugEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            TextUtils.isEmpty("ARouter::");
        }
    }

    public void info() {
        if (debugEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            TextUtils.isEmpty("ARouter::");
        }
    }

    public void warning() {
        if (debugEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            TextUtils.isEmpty("ARouter::");
        }
    }

    public void error() {
        if (debugEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            TextUtils.isEmpty("ARouter::");
        }
    }

    @Override
    public void onUrlIntercepted(HttpUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onUrlReceived(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
