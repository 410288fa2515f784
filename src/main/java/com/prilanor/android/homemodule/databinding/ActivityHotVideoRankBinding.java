/*
 * Declares the binding for the activity_hot_video_rank layout: it holds references to seven of the
 * layout's views plus a bindable HotVideoRankViewModel, and offers static inflate and bind
 * factories that build it from that layout with the default or a given binding component. Setting
 * the view model is left to a concrete subclass.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

import homeres.R;

public abstract class ActivityHotVideoRankBinding extends ViewDataBinding {

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getViewModel; nothing in this class assigns it.
   */
  @Bindable
  public HotVideoRankViewModel mViewModel;

  /**
   * Stores the views found in the layout; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public ActivityHotVideoRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ImageView backImage, FrameLayout frameContainer, ImageView rankIcon,
      RelativeLayout titleBar, MySmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.backImage = backImage;
    this.frameContainer = frameContainer;
    this.rankIcon = rankIcon;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);

  @Nullable
  public HotVideoRankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_hot_video_rank with the default binding component, attaching it to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotVideoRankBinding>inflateInternal(inflater, R.layout.activity_hot_video_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotVideoRankBinding>inflateInternal(inflater, R.layout.activity_hot_video_rank, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the cast expects that view to come
   * from activity_hot_video_rank.
   */
  public static ActivityHotVideoRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotVideoRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotVideoRankBinding)ViewDataBinding.bind(component, view, R.layout.activity_hot_video_rank);
  }
}
