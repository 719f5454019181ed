/*
 * View callback that receives user info as a string.
 */
package com.nortevia.monitor.core.measure;

public interface MeasureView {

    void getUserInfoSuccess(String userInfo);
}
