/*
 * Empty view model for MonitorActivity; it only passes the application to BaseViewModel.
 */
package com.nortevia.monitor.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class MonitorViewModel extends BaseViewModel {
    public MonitorViewModel(@NonNull Application application) {
        super(application);
    }

}
