/*
 * Gives the measurement screen typed access to twenty-one views: a camera preview of the app's
 * FullScreenTextureView type, a CircleProgressBar of the app's type, a record button, and text
 * views for values, types, time and the microphone and phone labels, inside several relative and
 * linear containers. Callers create it with inflate, which inflates R.layout.fragment_measure
 * through inflateInternal, or with bind on a tree already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that do the work. A concrete subclass finds the views and supplies them to the constructor.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.weight.CircleProgressBar;
import com.nortevia.monitor.core.weight.FullScreenTextureView;

public abstract class FragmentMeasureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRecord;

  /**
   * A class from the app's weight package rather than a platform widget, so its behavior is
   * defined there and not by this binding.
   */
  @NonNull
  public final FullScreenTextureView cameraView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final TextView leqtValue;

  @NonNull
  public final TextView lpType;

  @NonNull
  public final LinearLayoutCompat lyTime;

  @NonNull
  public final LinearLayoutCompat lyUser;

  @NonNull
  public final LinearLayoutCompat lyValue;

  @NonNull
  public final RelativeLayout lyVideo;

  /**
   * Also a class from the app's weight package; this binding only holds the reference.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvMicrophoneMatching;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvVideo;

  /**
   * Every argument is stored in the field of the same name. Several share a type (four
   * RelativeLayouts and nine TextViews), so a subclass passing views out of order compiles but
   * wires the wrong views.
   */
  public FragmentMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRecord, FullScreenTextureView cameraView, FrameLayout flVideo,
      ImageView ivRing, AppCompatImageView ivVideo, TextView leqtValue, TextView lpType,
      LinearLayoutCompat lyTime, LinearLayoutCompat lyUser, LinearLayoutCompat lyValue,
      RelativeLayout lyVideo, CircleProgressBar progressBar, RelativeLayout rlView,
      TextView timeValue, TextView toolbar, RelativeLayout top, TextView tvLp,
      TextView tvMicrophoneMatching, TextView tvPhone, TextView tvTimeType, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecord = buttonRecord;
    this.cameraView = cameraView;
    this.flVideo = flVideo;
    this.ivRing = ivRing;
    this.ivVideo = ivVideo;
    this.leqtValue = leqtValue;
    this.lpType = lpType;
    this.lyTime = lyTime;
    this.lyUser = lyUser;
    this.lyValue = lyValue;
    this.lyVideo = lyVideo;
    this.progressBar = progressBar;
    this.rlView = rlView;
    this.timeValue = timeValue;
    this.toolbar = toolbar;
    this.top = top;
    this.tvLp = tvLp;
    this.tvMicrophoneMatching = tvMicrophoneMatching;
    this.tvPhone = tvPhone;
    this.tvTimeType = tvTimeType;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, which is then required; with false, a given
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned tree is always detached.
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, null, false, component);
  }

  public static FragmentMeasureBinding bind(@NonNull View view) {
    // Expects a view from fragment_measure; the layout id in the overload below decides which
    // binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged, null included, and the base result is cast to
    // this type.
    return (FragmentMeasureBinding)bind(component, view, R.layout.fragment_measure);
  }
}
