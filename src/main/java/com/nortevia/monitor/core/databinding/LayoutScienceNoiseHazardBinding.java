/*
 * Typed factories for the layout_science_noise_hazard data binding. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, always
 * with this layout's id. Any overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). The result is whatever binding the library creates for
 * that id.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

/**
 * Binding for layout_science_noise_hazard (science article section included by activity_science_details); the views are final fields.
 */
public abstract class LayoutScienceNoiseHazardBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the number of observed local fields to ViewDataBinding
   * unchanged.
   */
  public LayoutScienceNoiseHazardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutScienceNoiseHazardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScienceNoiseHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutScienceNoiseHazardBinding>inflateInternal(inflater, R.layout.layout_science_noise_hazard, null, false, component);
  }

  @NonNull
  public static LayoutScienceNoiseHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScienceNoiseHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root provides layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutScienceNoiseHazardBinding>inflateInternal(inflater, R.layout.layout_science_noise_hazard, root, attachToRoot, component);
  }

  public static LayoutScienceNoiseHazardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScienceNoiseHazardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the library returning the
    // binding for this layout id.
    return (LayoutScienceNoiseHazardBinding)bind(component, view, R.layout.layout_science_noise_hazard);
  }
}
