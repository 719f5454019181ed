/*
 * Stand-in for AndroidAutoSize's AutoSizeLog: a debug switch for its log lines.
 */
package me.jessyan.autosize.utils;

public final class AutoSizeLog {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
