/*
 * Gives typed access to the activity_location views: a search box, a back icon, a list, an AMap
 * map, save and tip texts, and a status bar view. Callers get an instance in one of two ways. An
 * inflate overload builds the tree from R.layout.activity_location, and bind wraps a tree that is
 * already inflated. Both routes end in ViewDataBinding, which returns the binding the data binding
 * mapper keeps for that layout id. That binding hands the located views to the constructor, the
 * only place the fields are assigned.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.nortevia.monitor.core.R;

/**
 * Binding for activity_location (location picker); the views are final fields.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView;

  /**
   * The binding only keeps this reference. The AMap MapView still needs the owning activity to
   * forward its lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is passed up unchanged and sizes ViewDataBinding's table of observed fields.
   * The subclass passes 0.
   */
  public ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ImageView ivBack, ListView listView, MapView map,
      TextView tvSave, TextView tvTip, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.listView = listView;
    this.map = map;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params, so the caller must attach it.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_location tree, because the mapper is chosen by this
    // layout id.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
