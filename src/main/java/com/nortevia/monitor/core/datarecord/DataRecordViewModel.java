/*
 * View model for the record screen; it adds nothing to BaseViewModel and only passes the
 * Application up.
 */
package com.nortevia.monitor.core.datarecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class DataRecordViewModel extends BaseViewModel {
    public DataRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
