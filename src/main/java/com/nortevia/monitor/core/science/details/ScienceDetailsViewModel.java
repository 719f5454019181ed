/*
 * A view model with no state or logic of its own; it extends BaseViewModel so that
 * ScienceDetailsActivity can be typed with it.
 */
package com.nortevia.monitor.core.science.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class ScienceDetailsViewModel extends BaseViewModel {
    public ScienceDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
