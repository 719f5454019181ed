/*
 * Public static, non-final String labels for microphone choices; any code can reassign them.
 */
package com.nortevia.monitor.core.common;

public class Microphone {
    public static String AWA1600A = "AWA1600A";
    public static String NATIVE_MICROPHONE = "本机麦克风";
}
