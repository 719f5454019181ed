/*
 * Typed view model for LocationActivity that holds no state and only passes the Application to
 * BaseViewModel.
 */
package com.nortevia.monitor.core.location;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class LocationViewModel extends BaseViewModel {
    public LocationViewModel(@NonNull Application application) {
        super(application);
    }
}
