/*
 * Abstract data-binding class for the activity_contact_us layout, holding final references to five
 * views and offering static inflate and bind factories. Every factory routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_contact_us. When the caller gives
 * no component, the factories supply DataBindingUtil.getDefaultComponent(). The concrete subclass,
 * ActivityContactUsBindingImpl, does the view lookup.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAihua;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final View viewStatusBar;

  /**
   * Views are passed in this exact parameter order; ActivityContactUsBindingImpl relies on it when
   * casting entries of its bindings array.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAihua, ImageView ivBack, TextView toolbar, TextView tvTelephone,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAihua = ivAihua;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTelephone = tvTelephone;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The one-argument form delegates to the component-taking overload with the default component.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is created detached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_contact_us layout id and casts the result to this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
