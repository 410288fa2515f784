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
 * Binding of account_activity_dy_account.xml, as the data-binding compiler makes it: the root view only; no variables.
 */
public abstract class AccountActivityDyAccountBinding extends ViewDataBinding {
  protected AccountActivityDyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.account_activity_dy_account, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivityDyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountActivityDyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    AccountActivityDyAccountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AccountActivityDyAccountBindingImpl((DataBindingComponent) component, view);
  }
}
