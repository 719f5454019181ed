/*
 * Observer that is told to refresh its connection state.
 */
package com.nortevia.monitor.core.observer;

public interface Microphone {
    void updateConnectState(); // 更新连接状态
}
