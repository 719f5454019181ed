/*
 * Exposes the activity_login views as final fields: phone, password, IP and port inputs, an
 * auto-login check box, a check text, the login button and a status bar view. Instances come from
 * the inflate overloads, which build the tree from R.layout.activity_login, or from bind, which
 * wraps an inflated tree. Both go through ViewDataBinding, which returns the binding the data
 * binding mapper has for that layout id. The constructor is the only place the fields are set.
 */
package com.nortevia.monitor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

/**
 * Binding for activity_login (login screen); the views are final fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatEditText edtIp;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPort;

  @NonNull
  public final CheckBox isAutoLogin;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments are assigned by position. Neighbours of the same type, such as edtIp and
   * edtPassword, would swap silently if a subclass passed them out of order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLogin, AppCompatEditText edtIp, AppCompatEditText edtPassword,
      AppCompatEditText edtPhone, AppCompatEditText edtPort, CheckBox isAutoLogin,
      TextView tvCheck, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.edtIp = edtIp;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtPort = edtPort;
    this.isAutoLogin = isAutoLogin;
    this.tvCheck = tvCheck;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and the caller adds it, for instance as the
    // activity's content view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it generates the root's layout params. attachToRoot true also adds
    // the root to that parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_login tree, since the mapper is looked up by this
    // layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
