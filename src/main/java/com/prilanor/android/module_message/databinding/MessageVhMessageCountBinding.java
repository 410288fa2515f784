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
 * Binding of message_vh_message_count.xml, as the data-binding compiler makes it: the root view only; the layout declares no variables and no views with ids.
 */
public abstract class MessageVhMessageCountBinding extends ViewDataBinding {
  protected MessageVhMessageCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.message_vh_message_count, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageVhMessageCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageVhMessageCountBinding bind(@NonNull View view, @Nullable Object component) {
    MessageVhMessageCountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new MessageVhMessageCountBindingImpl((DataBindingComponent) component, view);
  }
}
