package com.prilanor.android.homemodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

/** Binding of item_publish_video_monitor: the publisher's play-count alert row (its rules, the count). */
public abstract class ItemPublishVideoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayMonitorKnow;
  @NonNull
  public final EditText etPlayUp;
  @Bindable
  protected VideoMonitorViewModel mViewModel;

  protected ItemPublishVideoMonitorBinding(Object component, View root, int localFieldCount, TextView tvPlayMonitorKnow, EditText etPlayUp) {
    super(component, root, localFieldCount);
    this.tvPlayMonitorKnow = tvPlayMonitorKnow;
    this.etPlayUp = etPlayUp;
  }

  public abstract void setViewModel(@Nullable VideoMonitorViewModel viewModel);
}
