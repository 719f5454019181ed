package com.nortevia.noisemonitoring;

import com.nortevia.appbase.BaseApplication;

/**
 * The process's Application: BaseApplication does the set-up in its final onCreate.
 */
public class NoiseMonitoringApplication extends BaseApplication {

    @Override
    public void onUserTouch() {
    }
}
