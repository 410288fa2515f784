package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import message.R;

/**
 * Binding of message_vh_message_wallet.xml, as the data-binding compiler makes it: the root view only; the layout declares no variables and no views with ids.
 */
public abstract class MessageVhMessageWalletBinding extends ViewDataBinding {
  protected MessageVhMessageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.message_vh_message_wallet, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageVhMessageWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageVhMessageWalletBinding bind(@NonNull View view, @Nullable Object component) {
    MessageVhMessageWalletBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new MessageVhMessageWalletBindingImpl((DataBindingComponent) component, view);
  }
}
