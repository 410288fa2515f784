package com.prilanor.android.mine.databinding;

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

import com.prilanor.android.mine.R;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_video_monitor_list.xml, as the data-binding compiler makes it: the view model's monitored
 * videos (its items over its item binding) in a refresh layout under the action bar; variable viewModel.
 */
public abstract class ActivityVideoMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected VideoMonitorVM mViewModel;

  protected ActivityVideoMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable VideoMonitorVM viewModel);

  @Nullable
  public VideoMonitorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.activity_video_monitor_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    ActivityVideoMonitorListBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActivityVideoMonitorListBindingImpl((DataBindingComponent) component, view);
  }
}
