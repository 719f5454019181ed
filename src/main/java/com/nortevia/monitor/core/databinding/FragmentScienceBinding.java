/*
 * Exposes the rv_science RecyclerView and a TextView held as toolbar from the fragment_science
 * layout as typed fields. Static factories inflate the layout or bind a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_science to ViewDataBinding.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevia.monitor.core.R;

public abstract class FragmentScienceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScience;

  @NonNull
  public final TextView toolbar;

  /**
   * The final fields take the views the subclass found in the inflated tree, in parameter order.
   */
  public FragmentScienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScience, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScience = rvScience;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout params, and attachToRoot decides whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScienceBinding>inflateInternal(inflater, R.layout.fragment_science, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentScienceBinding>inflateInternal(inflater, R.layout.fragment_science, null, false, component);
  }

  public static FragmentScienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding keyed by fragment_science, so view should be the root of that layout.
    return (FragmentScienceBinding)bind(component, view, R.layout.fragment_science);
  }
}
