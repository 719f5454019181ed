/*
 * AndroidViewModel for the measurement screen. It only forwards the Application to its parent.
 */
package com.nortevia.monitor.core.measure;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class MeasureViewModel extends AndroidViewModel {

  public MeasureViewModel(@NonNull Application application) {
    super(application);
  }



}
