package com.prilanor.android.homemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

/** Binding of item_rank_tab: one category tab of the influencer rank. */
public abstract class ItemRankTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRankTab;
  @Bindable
  protected StarCategory mItem;
  @Bindable
  protected StarRankActVM mVm;
  @Bindable
  protected Integer mPosition;

  protected ItemRankTabBinding(Object component, View root, int localFieldCount, TextView tvRankTab) {
    super(component, root, localFieldCount);
    this.tvRankTab = tvRankTab;
  }

  public abstract void setItem(@Nullable StarCategory item);

  public abstract void setVm(@Nullable StarRankActVM vm);

  public abstract void setPosition(@Nullable Integer position);
}
