/*
 * Typed factories for the layout_science_ultrasonic_hazard data binding. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * this layout's id. Missing components are replaced with DataBindingUtil.getDefaultComponent().
 * The library supplies the concrete binding for that layout id.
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
 * Binding for layout_science_ultrasonic_hazard (science article section included by activity_science_details); the views are final fields.
 */
public abstract class LayoutScienceUltrasonicHazardBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the observed local field count to ViewDataBinding as
   * given.
   */
  public LayoutScienceUltrasonicHazardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutScienceUltrasonicHazardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScienceUltrasonicHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is used, so the caller must insert the returned root into
    // a view tree.
    return ViewDataBinding.<LayoutScienceUltrasonicHazardBinding>inflateInternal(inflater, R.layout.layout_science_ultrasonic_hazard, null, false, component);
  }

  @NonNull
  public static LayoutScienceUltrasonicHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScienceUltrasonicHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root gives the layout params and becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutScienceUltrasonicHazardBinding>inflateInternal(inflater, R.layout.layout_science_ultrasonic_hazard, root, attachToRoot, component);
  }

  public static LayoutScienceUltrasonicHazardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScienceUltrasonicHazardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from this layout; the cast assumes the library's binding for this
    // layout id is of this type.
    return (LayoutScienceUltrasonicHazardBinding)bind(component, view, R.layout.layout_science_ultrasonic_hazard);
  }
}
