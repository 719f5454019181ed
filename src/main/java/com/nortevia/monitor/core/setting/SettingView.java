/*
 * Callbacks through which a settings save reports success or failure to its screen.
 */
package com.nortevia.monitor.core.setting;

public interface SettingView {
    void setSuccess();

    void setFail();
}
