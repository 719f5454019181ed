/*
 * View model for the video screen that holds no state and only passes the Application to
 * BaseViewModel.
 */
package com.nortevia.monitor.core.saveoperation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class VideoPlayViewModel extends BaseViewModel {

    public VideoPlayViewModel(@NonNull Application application) {
        super(application);
    }
}
