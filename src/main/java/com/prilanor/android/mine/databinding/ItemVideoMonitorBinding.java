package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.R;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;

/**
 * Binding of item_video_monitor.xml, as the data-binding compiler makes it: one monitored video (item), its
 * title, its author and its growth in fans and likes.
 */
public abstract class ItemVideoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoNickname;

  @NonNull
  public final TextView tvVideoFans;

  @NonNull
  public final TextView tvVideoLikes;

  @Bindable
  protected VideoMonitorItemBean mItem;

  protected ItemVideoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVideoTitle, TextView tvVideoNickname, TextView tvVideoFans, TextView tvVideoLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoNickname = tvVideoNickname;
    this.tvVideoFans = tvVideoFans;
    this.tvVideoLikes = tvVideoLikes;
  }

  public abstract void setItem(@Nullable VideoMonitorItemBean item);

  @Nullable
  public VideoMonitorItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMonitorBinding>inflateInternal(inflater, R.layout.item_video_monitor, root, attachToRoot, component);
  }

  public static ItemVideoMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoMonitorBinding) bind(component, view, R.layout.item_video_monitor);
  }
}
