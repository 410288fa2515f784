package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.bean.MessageItemBean;

import message.R;

/**
 * Binding of message_vh_message_wallet.xml, as the data-binding compiler makes it: one message's title, unread mark, time and
 * content; variable item.
 */
public abstract class MessageVhMessageWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnread;

  @Bindable
  protected MessageItemBean mItem;

  protected MessageVhMessageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime, TextView tvTitle, View vUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  public abstract void setItem(@Nullable MessageItemBean item);

  @Nullable
  public MessageItemBean getItem() {
    return mItem;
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
