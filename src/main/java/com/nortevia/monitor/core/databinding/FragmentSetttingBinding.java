/*
 * Exposes the views of the fragment_settting layout as typed, non-null, final fields: a save
 * button, four ImageViews, eleven LinearLayouts and eleven TextViews, one of them held as toolbar.
 * The constructor only stores the views it is given and keeps no other state. Static factories
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_settting to ViewDataBinding. No binding logic lives here; a subclass supplies
 * the views and runs the binding passes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

public abstract class FragmentSetttingBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton, so callers can use its methods without a cast.
   */
  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final ImageView ivAh;

  @NonNull
  public final ImageView ivSettingBg;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVersion;

  /**
   * The ly-prefixed fields are all LinearLayout containers; click listeners or visibility changes
   * are applied to these views directly.
   */
  @NonNull
  public final LinearLayout lyCalibration;

  @NonNull
  public final LinearLayout lyClearCache;

  @NonNull
  public final LinearLayout lyContactUs;

  @NonNull
  public final LinearLayout lyFrequencyWeighting;

  @NonNull
  public final LinearLayout lyHost;

  @NonNull
  public final LinearLayout lyIntegralTime;

  @NonNull
  public final LinearLayout lyLoginLogout;

  @NonNull
  public final LinearLayout lyMicrophone;

  @NonNull
  public final LinearLayout lySamplingInterval;

  @NonNull
  public final LinearLayout lySensitivityLevel;

  @NonNull
  public final LinearLayout lyTimeWeighting;

  /**
   * Held as a plain TextView rather than a Toolbar widget, so only text and view methods are
   * available on it.
   */
  @NonNull
  public final TextView toolbar;

  /**
   * The tv-prefixed fields are TextViews whose text is set by callers; this binding writes no text
   * itself.
   */
  @NonNull
  public final TextView tvFrequencyWeighting;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvSamplingInterval;

  @NonNull
  public final TextView tvSensitivityLevel;

  @NonNull
  public final TextView tvTimeWeighting;

  @NonNull
  public final TextView tvVision;

  /**
   * Takes 27 views after the three base arguments and assigns each to the field of the same name.
   * The order is positional, so two views of the same type passed in swapped order still compile
   * but end up in each other's fields.
   */
  public FragmentSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSave, ImageView ivAh, ImageView ivSettingBg, ImageView ivUser,
      ImageView ivVersion, LinearLayout lyCalibration, LinearLayout lyClearCache,
      LinearLayout lyContactUs, LinearLayout lyFrequencyWeighting, LinearLayout lyHost,
      LinearLayout lyIntegralTime, LinearLayout lyLoginLogout, LinearLayout lyMicrophone,
      LinearLayout lySamplingInterval, LinearLayout lySensitivityLevel, LinearLayout lyTimeWeighting,
      TextView toolbar, TextView tvFrequencyWeighting, TextView tvIntegralTime, TextView tvIp,
      TextView tvMicrophone, TextView tvPhone, TextView tvPort, TextView tvSamplingInterval,
      TextView tvSensitivityLevel, TextView tvTimeWeighting, TextView tvVision) {
    // The base class receives the component, the root and the count of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.ivAh = ivAh;
    this.ivSettingBg = ivSettingBg;
    this.ivUser = ivUser;
    this.ivVersion = ivVersion;
    this.lyCalibration = lyCalibration;
    this.lyClearCache = lyClearCache;
    this.lyContactUs = lyContactUs;
    this.lyFrequencyWeighting = lyFrequencyWeighting;
    this.lyHost = lyHost;
    this.lyIntegralTime = lyIntegralTime;
    this.lyLoginLogout = lyLoginLogout;
    this.lyMicrophone = lyMicrophone;
    this.lySamplingInterval = lySamplingInterval;
    this.lySensitivityLevel = lySensitivityLevel;
    this.lyTimeWeighting = lyTimeWeighting;
    this.toolbar = toolbar;
    this.tvFrequencyWeighting = tvFrequencyWeighting;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIp = tvIp;
    this.tvMicrophone = tvMicrophone;
    this.tvPhone = tvPhone;
    this.tvPort = tvPort;
    this.tvSamplingInterval = tvSamplingInterval;
    this.tvSensitivityLevel = tvSensitivityLevel;
    this.tvTimeWeighting = tvTimeWeighting;
    this.tvVision = tvVision;
  }

  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout params, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached, so the root gets no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id names which binding to build, and the generic parameter types the result as
    // FragmentSetttingBinding.
    return ViewDataBinding.<FragmentSetttingBinding>inflateInternal(inflater, R.layout.fragment_settting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSetttingBinding>inflateInternal(inflater, R.layout.fragment_settting, null, false, component);
  }

  public static FragmentSetttingBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a fragment_settting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.fragment_settting, so the cast holds only for a view of
    // that layout.
    return (FragmentSetttingBinding)bind(component, view, R.layout.fragment_settting);
  }
}
