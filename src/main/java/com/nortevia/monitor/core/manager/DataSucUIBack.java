/*
 * Callback that updates the UI after data is received.
 */
package com.nortevia.monitor.core.manager;

public interface DataSucUIBack {

    /**
     * 数据接收成功后才执行
     */
    void dataSusUiBack();
}
