package com.prilanor.android.mine.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

import mine.ResourceIds;

/**
 * Binding of mine_activity_user_info_detail.xml, as the data-binding compiler makes it: the view
 * model and a context (for the Douyin count text); the views with ids.
 */
public abstract class MineActivityUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final View llStatusBar;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvBindDouyinText;

  @NonNull
  public final TextView tvBindPhoneText;

  @Bindable
  protected UserInfoDetailViewModel mViewModel;

  @Bindable
  protected Context mContext;

  protected MineActivityUserInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneValue, View llStatusBar, SwitchCompat switchView, TextView tvBindDouyinText, TextView tvBindPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneValue = tvPhoneValue;
    this.llStatusBar = llStatusBar;
    this.switchView = switchView;
    this.tvBindDouyinText = tvBindDouyinText;
    this.tvBindPhoneText = tvBindPhoneText;
  }

  public abstract void setViewModel(@Nullable UserInfoDetailViewModel viewModel);

  @Nullable
  public UserInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityUserInfoDetailBinding>inflateInternal(inflater, ResourceIds.LayoutRes2.mine_activity_user_info_detail, root, attachToRoot, component);
  }

  public static MineActivityUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityUserInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityUserInfoDetailBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutRes2.mine_activity_user_info_detail);
  }
}
