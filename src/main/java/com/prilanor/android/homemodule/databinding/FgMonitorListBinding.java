package com.prilanor.android.homemodule.databinding;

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

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fg_monitor_list.xml, as the data-binding compiler makes it: the view model's monitor data rows (its items over its item binding) in a refresh layout; variable viewModel.
 */
public abstract class FgMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MonitorListFgVM mViewModel;

  protected FgMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MonitorListFgVM viewModel);

  @Nullable
  public MonitorListFgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.fg_monitor_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FgMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    FgMonitorListBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new FgMonitorListBindingImpl((DataBindingComponent) component, view);
  }
}
