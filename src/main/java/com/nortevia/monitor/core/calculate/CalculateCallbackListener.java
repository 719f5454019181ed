/*
 * Callback through which a computed CalculateModel of frame levels is handed on.
 */
package com.nortevia.monitor.core.calculate;

public interface CalculateCallbackListener {
    void calculateResult(CalculateModel model);
}
