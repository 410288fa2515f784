package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import message.R;

/**
 * Binding of message_activity_monitor.xml, as the data-binding compiler makes it: the view model's messages (its message list over its
 * item binding) in a refresh layout under the action bar; variable viewModel.
 */
public abstract class MessageActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MonitorMessageViewModel mViewModel;

  protected MessageActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MonitorMessageViewModel viewModel);

  @Nullable
  public MonitorMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.message_activity_monitor, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageActivityMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    MessageActivityMonitorBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new MessageActivityMonitorBindingImpl((DataBindingComponent) component, view);
  }
}
