package com.nortevia.monitor.core.calculate;

/**
 * Receives MyAllAnalyze's results on every valid frame.
 */
public interface MyAllAnalyzeCallback {
    void callbackLeqTCalculateQuick(float[] result);

    void callbackLeqTCalculate(float modify, float xiuzheng, int timestamp, int mLeqTimes, float hA, float hC, float hZ);
}
