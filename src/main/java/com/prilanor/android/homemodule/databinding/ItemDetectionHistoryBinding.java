package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

/**
 * Binding of item_detection_history.xml, as the data-binding compiler makes it: one past diagnosis (item), its
 * account, time and score, with its delete button; variables item and viewModel.
 */
public abstract class ItemDetectionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryNickname;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvHistoryScore;

  @NonNull
  public final TextView tvHistoryDelete;

  @Bindable
  protected HistoryItem mItem;

  @Bindable
  protected DetectionHistoryVM mViewModel;

  protected ItemDetectionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHistoryNickname, TextView tvHistoryTime, TextView tvHistoryScore, TextView tvHistoryDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryNickname = tvHistoryNickname;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryScore = tvHistoryScore;
    this.tvHistoryDelete = tvHistoryDelete;
  }

  public abstract void setItem(@Nullable HistoryItem item);

  @Nullable
  public HistoryItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetectionHistoryVM viewModel);

  @Nullable
  public DetectionHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetectionHistoryBinding>inflateInternal(inflater, R.layout.item_detection_history, root, attachToRoot, component);
  }

  public static ItemDetectionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetectionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetectionHistoryBinding) bind(component, view, R.layout.item_detection_history);
  }
}
