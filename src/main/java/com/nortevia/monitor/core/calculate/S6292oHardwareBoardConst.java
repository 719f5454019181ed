package com.nortevia.monitor.core.calculate;

/**
 * Board constants of the analysis: the sampling rate (samples per Leq period) and the low-level
 * correction of the A-weighted levels, set per frame.
 */
public class S6292oHardwareBoardConst {
    public static int fsRateValue = 48000;
    public static float modifyFor20dBA = 0.0f;
}
