/*
 * Exposes three views of the fragment_record_new layout as typed fields: the PullToRefreshLayout
 * from the jwenfeng library, a RecyclerView, and a TextView held as toolbar. Static factories
 * inflate that layout or wrap an already inflated view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which name the
 * layout id.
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
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public abstract class FragmentRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbar;

  /**
   * Stores the three views the subclass pulled from the inflated tree; each field is final and is
   * set only here, and the parameter order decides which view lands in which field.
   */
  public FragmentRecordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayout pullToRefresh, RecyclerView recyclerView, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout params, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordNewBinding>inflateInternal(inflater, R.layout.fragment_record_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRecordNewBinding>inflateInternal(inflater, R.layout.fragment_record_new, null, false, component);
  }

  public static FragmentRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_record_new, so view should be that layout's root.
    return (FragmentRecordNewBinding)bind(component, view, R.layout.fragment_record_new);
  }
}
