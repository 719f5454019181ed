/*
 * Gives the video playback screen typed access to its fourteen views: a VideoView with a SeekBar
 * and start and stop labels, image views for play, replay and background, a label for the no-video
 * case, and the back, delete, toolbar and status-bar views. Callers create it with inflate, which
 * inflates R.layout.activity_video_play through inflateInternal, or with bind on a tree already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A concrete subclass finds the
 * views and hands them to the constructor.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final LinearLayout lyBar;

  @NonNull
  public final RelativeLayout lyVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNotVideo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each parameter goes into the field of the same name; a subclass must pass its views in this
   * exact order, because fields of one type, such as the five TextViews, are told apart only by
   * position.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivBackground, AppCompatImageView ivPlay,
      AppCompatImageView ivReplay, LinearLayout lyBar, RelativeLayout lyVideo, SeekBar seekBar,
      TextView toolbar, TextView tvDelete, TextView tvNotVideo, TextView tvStart, TextView tvStop,
      VideoView videoView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
    this.ivReplay = ivReplay;
    this.lyBar = lyBar;
    this.lyVideo = lyVideo;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvNotVideo = tvNotVideo;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the root's layout params apply without
    // adding the tree to it.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is always left detached here, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Expects a view from activity_video_play; the layout id passed in the overload below decides
    // which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged, null included, and the base result is cast to
    // this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
