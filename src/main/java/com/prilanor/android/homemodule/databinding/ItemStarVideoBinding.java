package com.prilanor.android.homemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

/** Binding of item_star_video: one video of an influencer (title, likes). */
public abstract class ItemStarVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoTitle;
  @NonNull
  public final TextView tvVideoLikes;
  @Bindable
  protected StarVideoInfo mItem;
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected StarVideoActVM mViewModel;

  protected ItemStarVideoBinding(Object component, View root, int localFieldCount, TextView tvVideoTitle, TextView tvVideoLikes) {
    super(component, root, localFieldCount);
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoLikes = tvVideoLikes;
  }

  public abstract void setItem(@Nullable StarVideoInfo item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable StarVideoActVM viewModel);
}
