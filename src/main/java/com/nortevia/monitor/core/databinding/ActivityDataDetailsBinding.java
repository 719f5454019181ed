/*
 * Abstract data-binding class for the activity_data_details layout, holding twenty-one final view
 * references, among them a LineChart from the charting library, plus static inflate and bind
 * factories. As with ActivityContactUsBinding, every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_data_details. When no component
 * is given, the factories fill in DataBindingUtil.getDefaultComponent(). The fields are assigned
 * once in the constructor and never reassigned.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityDataDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyWeighting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView leqtValue;

  /**
   * Typed as LineChart rather than a plain View, so callers can use chart methods without a cast.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * lyDesc and lyValue are the support LinearLayoutCompat, while lyVideoSave is a framework
   * LinearLayout; a subclass casting array entries to these types gets a ClassCastException if the
   * layout's elements differ.
   */
  @NonNull
  public final LinearLayoutCompat lyDesc;

  @NonNull
  public final LinearLayoutCompat lyValue;

  @NonNull
  public final LinearLayout lyVideoSave;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final TextView samplingInterval;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeWeighting;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tsValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoiseType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVideoSave;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWorried;

  @NonNull
  public final TextView tvWorriedDesc;

  @NonNull
  public final View viewStatusBar;

  /**
   * The twenty-one views arrive in alphabetical order of field name. A subclass passing array
   * entries must keep this order: neighbors such as samplingInterval, timeValue and timeWeighting
   * are all TextViews, so a swap would bind the wrong view without any error.
   */
  public ActivityDataDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequencyWeighting, ImageView ivBack, TextView leqtValue, LineChart lineChart,
      LinearLayoutCompat lyDesc, LinearLayoutCompat lyValue, LinearLayout lyVideoSave,
      RelativeLayout rlChart, TextView samplingInterval, TextView timeValue, TextView timeWeighting,
      TextView toolbar, TextView tsValue, TextView tvAddress, TextView tvNoiseType,
      TextView tvStartTime, TextView tvVideoSave, TextView tvVideoTime, TextView tvWorried,
      TextView tvWorriedDesc, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyWeighting = frequencyWeighting;
    this.ivBack = ivBack;
    this.leqtValue = leqtValue;
    this.lineChart = lineChart;
    this.lyDesc = lyDesc;
    this.lyValue = lyValue;
    this.lyVideoSave = lyVideoSave;
    this.rlChart = rlChart;
    this.samplingInterval = samplingInterval;
    this.timeValue = timeValue;
    this.timeWeighting = timeWeighting;
    this.toolbar = toolbar;
    this.tsValue = tsValue;
    this.tvAddress = tvAddress;
    this.tvNoiseType = tvNoiseType;
    this.tvStartTime = tvStartTime;
    this.tvVideoSave = tvVideoSave;
    this.tvVideoTime = tvVideoTime;
    this.tvWorried = tvWorried;
    this.tvWorriedDesc = tvWorriedDesc;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityDataDetailsBinding>inflateInternal(inflater, R.layout.activity_data_details, null, false, component);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDetailsBinding>inflateInternal(inflater, R.layout.activity_data_details, root, attachToRoot, component);
  }

  public static ActivityDataDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the activity_data_details layout id and casts the result
    // to this type.
    return (ActivityDataDetailsBinding)bind(component, view, R.layout.activity_data_details);
  }
}
