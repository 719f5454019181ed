/*
 * Exposes the activity_save_record views as final fields: two buttons (buttonNative and
 * buttonSaveUpload), a noise description input, three row layouts, and the noise type and
 * satisfaction texts. Unlike the other activity bindings here, it holds no status bar view.
 * Callers get it from an inflate overload or from bind. Both end in ViewDataBinding, which returns
 * the binding the data binding mapper keeps for R.layout.activity_save_record, and that binding
 * fills the fields once through the constructor.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

/**
 * Binding for activity_save_record (local save screen); the views are final fields.
 */
public abstract class ActivitySaveRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNative;

  @NonNull
  public final AppCompatButton buttonSaveUpload;

  @NonNull
  public final AppCompatEditText edtNoiseDesc;

  @NonNull
  public final LinearLayout lyList;

  @NonNull
  public final LinearLayout lyNoiseType;

  @NonNull
  public final LinearLayout lySatisfaction;

  @NonNull
  public final TextView tvNoiseType;

  @NonNull
  public final TextView tvSatisfaction;

  /**
   * Assigns eight views by position. The two buttons share a type, as do the three LinearLayouts
   * and the two TextViews, so a swapped argument compiles but binds the wrong view.
   */
  public ActivitySaveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonNative, AppCompatButton buttonSaveUpload,
      AppCompatEditText edtNoiseDesc, LinearLayout lyList, LinearLayout lyNoiseType,
      LinearLayout lySatisfaction, TextView tvNoiseType, TextView tvSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNative = buttonNative;
    this.buttonSaveUpload = buttonSaveUpload;
    this.edtNoiseDesc = edtNoiseDesc;
    this.lyList = lyList;
    this.lyNoiseType = lyNoiseType;
    this.lySatisfaction = lySatisfaction;
    this.tvNoiseType = tvNoiseType;
    this.tvSatisfaction = tvSatisfaction;
  }

  @NonNull
  public static ActivitySaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and without parent layout params, and the caller attaches it.
    return ViewDataBinding.<ActivitySaveRecordBinding>inflateInternal(inflater, R.layout.activity_save_record, null, false, component);
  }

  @NonNull
  public static ActivitySaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root takes layout params from it. attachToRoot true also adds the root to
    // that parent.
    return ViewDataBinding.<ActivitySaveRecordBinding>inflateInternal(inflater, R.layout.activity_save_record, root, attachToRoot, component);
  }

  public static ActivitySaveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_save_record tree, because the mapper is picked by this
    // layout id.
    return (ActivitySaveRecordBinding)bind(component, view, R.layout.activity_save_record);
  }
}
