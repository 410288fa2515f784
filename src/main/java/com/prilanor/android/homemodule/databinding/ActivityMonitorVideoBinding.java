/*
 * Declares the typed binding for the monitor video activity layout: its container views, the
 * bindings of its two included layouts and the bindable VideoMonitorViewModel, which a subclass
 * stores through setViewModel. The static inflate and bind methods create or attach the binding
 * for R.layout.activity_monitor_video and return it as this type.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.R;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

public abstract class ActivityMonitorVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ItemPublishVideoMonitorBinding itemVideoMonitor;

  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  public VideoMonitorViewModel mViewModel;

  public ActivityMonitorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ItemPublishVideoMonitorBinding itemVideoMonitor,
      LayoutActionBarBinding actionBar, View dividerView, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.itemVideoMonitor = itemVideoMonitor;
    // Registering each included binding makes it a child of this one, so its pending bindings are
    // executed together with this binding.
    setContainedBinding(this.itemVideoMonitor);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.dividerView = dividerView;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable VideoMonitorViewModel viewModel);

  @Nullable
  public VideoMonitorViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null until then.
    return mViewModel;
  }

  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and adds its root to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityMonitorVideoBinding>inflateInternal(inflater, R.layout.activity_monitor_video, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMonitorVideoBinding>inflateInternal(inflater, R.layout.activity_monitor_video, null, false, component);
  }

  public static ActivityMonitorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_monitor_video.
    return (ActivityMonitorVideoBinding)bind(component, view, R.layout.activity_monitor_video);
  }
}
