/*
 * Holds typed references to the seven views of the science details screen and provides the ways to
 * create the binding. The inflate overloads inflate R.layout.activity_science_details through
 * inflateInternal, and bind attaches to a view tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. A concrete subclass finds the views and supplies them to the
 * constructor.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

public abstract class ActivityScienceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lyInfrasoundHazard;

  @NonNull
  public final LinearLayoutCompat lyNoiseHazard;

  @NonNull
  public final LinearLayoutCompat lyPrevention;

  @NonNull
  public final LinearLayoutCompat lyUltrasonicHazard;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores each view as given; the fields are final, so a binding keeps the same view objects for
   * its whole life.
   */
  public ActivityScienceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayoutCompat lyInfrasoundHazard, LinearLayoutCompat lyNoiseHazard,
      LinearLayoutCompat lyPrevention, LinearLayoutCompat lyUltrasonicHazard, TextView toolbar,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lyInfrasoundHazard = lyInfrasoundHazard;
    this.lyNoiseHazard = lyNoiseHazard;
    this.lyPrevention = lyPrevention;
    this.lyUltrasonicHazard = lyUltrasonicHazard;
    this.toolbar = toolbar;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityScienceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScienceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScienceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root means it is left
    // detached, as the inflate(inflater, component) overload below always does.
    return ViewDataBinding.<ActivityScienceDetailsBinding>inflateInternal(inflater, R.layout.activity_science_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScienceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScienceDetailsBinding>inflateInternal(inflater, R.layout.activity_science_details, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from activity_science_details, because the layout id
   * passed below selects which binding class is built for it.
   */
  public static ActivityScienceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScienceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type; the component is passed on unchanged,
    // null included.
    return (ActivityScienceDetailsBinding)bind(component, view, R.layout.activity_science_details);
  }
}
