package com.nortevia.monitor.core.calculate;

/**
 * Levels of one frame in dB: sync levels per frequency and time weighting, and the Leq of the
 * last period.
 */
public class CalculateModel {
    public float LAFp, LCFp, LZFp;
    public float LASp, LCSp, LZSp;
    public float LAIp, LCIp, LZIp;
    public float LAeq_t, LCeq_t, LZeq_t;
}
