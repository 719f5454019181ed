package com.nortevia.monitor.core.calculate;

/**
 * Type of the level analysis.
 */
public interface CalculateAnalyze {
}
