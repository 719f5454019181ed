/*
 * Base binding for activity_data_record. A subclass passes its resolved views to the constructor,
 * which stores them in public final fields. The static inflate and bind methods pass this layout's
 * id to ViewDataBinding and use the default component when the caller gives none.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.nortevia.monitor.core.R;

/**
 * Binding for activity_data_record (pending record review screen); the views are final fields.
 */
public abstract class ActivityDataRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final ImageView ivBackRecord;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView leqtValue;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout lyVideo;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNotVideo;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewStatusBar;

  /**
   * The parameter order is fixed; the impl passes its casts in exactly this sequence.
   */
  public ActivityDataRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatButton buttonSave, ImageView ivBackRecord,
      AppCompatImageView ivBackground, AppCompatImageView ivPlay, TextView leqtValue,
      LineChart lineChart, RelativeLayout lyVideo, TextView timeValue, TextView tvDelete,
      TextView tvNotVideo, VideoView videoView, View viewStatusBar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.ivBackRecord = ivBackRecord;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
    this.leqtValue = leqtValue;
    this.lineChart = lineChart;
    this.lyVideo = lyVideo;
    this.timeValue = timeValue;
    this.tvDelete = tvDelete;
    this.tvNotVideo = tvNotVideo;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityDataRecordBinding>inflateInternal(inflater, R.layout.activity_data_record, null, false, component);
  }

  @NonNull
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the detached form but with a parent; attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload with a parent ends here, passing activity_data_record so the matching
    // binding class is created.
    return ViewDataBinding.<ActivityDataRecordBinding>inflateInternal(inflater, R.layout.activity_data_record, root, attachToRoot, component);
  }

  public static ActivityDataRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view, and the result is
    // cast to this type.
    return (ActivityDataRecordBinding)bind(component, view, R.layout.activity_data_record);
  }
}
