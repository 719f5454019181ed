/*
 * Exposes the activity_save_operation views as final fields. They include a back icon and several
 * value texts: leqtValue, timeValue, tsValue, samplingInterval and the two weighting labels. There
 * is also an MPAndroidChart LineChart; address, noise type, satisfaction and video rows with their
 * texts; a description input; a cancel button; a button row; and a status bar view. Callers obtain
 * it from an inflate overload or from bind. Every route goes through ViewDataBinding, which
 * returns the binding the data binding mapper has for R.layout.activity_save_operation. That
 * binding passes the views to the constructor, and after that no field changes.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.nortevia.monitor.core.R;

/**
 * Binding for activity_save_operation (save and upload screen); the views are final fields.
 */
public abstract class ActivitySaveOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatEditText edtNoiseDesc;

  @NonNull
  public final TextView frequencyWeighting;

  @NonNull
  public final ImageView ivBackRecord;

  @NonNull
  public final TextView leqtValue;

  /**
   * Only the chart reference is held. This binding sets no data, axes or styling on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final LinearLayout lyNoiseType;

  @NonNull
  public final LinearLayout lySatisfaction;

  @NonNull
  public final LinearLayout lyVideoSave;

  @NonNull
  public final TextView samplingInterval;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeWeighting;

  @NonNull
  public final TextView tsValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoiseType;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvVideoSave;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final View viewStatusBar;

  /**
   * Takes twenty-one views in alphabetical field order rather than layout order. Many neighbours
   * share a type, including eleven TextViews, so a subclass that passes one out of position
   * assigns the wrong view with no cast error.
   */
  public ActivitySaveOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatEditText edtNoiseDesc, TextView frequencyWeighting,
      ImageView ivBackRecord, TextView leqtValue, LineChart lineChart, LinearLayout lyAddress,
      LinearLayout lyBtn, LinearLayout lyNoiseType, LinearLayout lySatisfaction,
      LinearLayout lyVideoSave, TextView samplingInterval, TextView timeValue,
      TextView timeWeighting, TextView tsValue, TextView tvAddress, TextView tvNoiseType,
      TextView tvSatisfaction, TextView tvVideoSave, TextView tvVideoTime, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.edtNoiseDesc = edtNoiseDesc;
    this.frequencyWeighting = frequencyWeighting;
    this.ivBackRecord = ivBackRecord;
    this.leqtValue = leqtValue;
    this.lineChart = lineChart;
    this.lyAddress = lyAddress;
    this.lyBtn = lyBtn;
    this.lyNoiseType = lyNoiseType;
    this.lySatisfaction = lySatisfaction;
    this.lyVideoSave = lyVideoSave;
    this.samplingInterval = samplingInterval;
    this.timeValue = timeValue;
    this.timeWeighting = timeWeighting;
    this.tsValue = tsValue;
    this.tvAddress = tvAddress;
    this.tvNoiseType = tvNoiseType;
    this.tvSatisfaction = tvSatisfaction;
    this.tvVideoSave = tvVideoSave;
    this.tvVideoTime = tvVideoTime;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySaveOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component to the overload that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without parent layout params, and the caller adds it.
    return ViewDataBinding.<ActivitySaveOperationBinding>inflateInternal(inflater, R.layout.activity_save_operation, null, false, component);
  }

  @NonNull
  public static ActivitySaveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root gets layout params generated by it. attachToRoot true also adds the
    // root to that parent.
    return ViewDataBinding.<ActivitySaveOperationBinding>inflateInternal(inflater, R.layout.activity_save_operation, root, attachToRoot, component);
  }

  public static ActivitySaveOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_save_operation tree, since the mapper is looked up by
    // that layout id.
    return (ActivitySaveOperationBinding)bind(component, view, R.layout.activity_save_operation);
  }
}
