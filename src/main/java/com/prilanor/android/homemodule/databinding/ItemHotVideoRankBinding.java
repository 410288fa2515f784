package com.prilanor.android.homemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

/** Binding of item_hot_video_rank: one row of the hot video rank (a server row, read by its keys). */
public abstract class ItemHotVideoRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRank;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvHot;
  @Bindable
  protected Object mItem;
  @Bindable
  protected HotVideoRankViewModel mViewModel;

  protected ItemHotVideoRankBinding(Object component, View root, int localFieldCount, TextView tvRank, TextView tvTitle, TextView tvHot) {
    super(component, root, localFieldCount);
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvHot = tvHot;
  }

  public abstract void setItem(@Nullable Object item);

  public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);
}
