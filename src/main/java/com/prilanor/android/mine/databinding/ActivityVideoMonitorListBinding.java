package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.R;

/**
 * Binding of activity_video_monitor_list.xml, as the data-binding compiler makes it: the root view only; no variables.
 */
public abstract class ActivityVideoMonitorListBinding extends ViewDataBinding {
  protected ActivityVideoMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
