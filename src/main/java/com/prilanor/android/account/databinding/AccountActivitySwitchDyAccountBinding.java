package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.R;

/**
 * Binding of account_activity_switch_dy_account.xml, as the data-binding compiler makes it: the root view only; no variables.
 */
public abstract class AccountActivitySwitchDyAccountBinding extends ViewDataBinding {
  protected AccountActivitySwitchDyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.account_activity_switch_dy_account, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivitySwitchDyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountActivitySwitchDyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    AccountActivitySwitchDyAccountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AccountActivitySwitchDyAccountBindingImpl((DataBindingComponent) component, view);
  }
}
