/*
 * An AndroidViewModel with no state or logic, used only as the view model type for
 * ScienceFragment.
 */
package com.nortevia.monitor.core.science;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ScienceViewModel extends AndroidViewModel {
    public ScienceViewModel(@NonNull Application application) {
        super(application);
    }
}
