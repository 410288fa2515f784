package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.R;

/**
 * Binding of view_mine_user.xml, as the data-binding compiler makes it: the mine page user card (avatar, name, medal, invite code and copy, withdraw button); variables sign, userInfo and viewModel.
 */
public abstract class ViewMineUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final LinearLayout withdrawButton;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView copyText;

  @Bindable
  protected Sign mSign;

  @Bindable
  protected UserInfoBean mUserInfo;

  @Bindable
  protected MineViewModel mViewModel;

  protected ViewMineUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView inviteCodeText, LinearLayout withdrawButton, LinearLayout userInfoLayout, TextView nameText, ImageView medalIcon, TextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.inviteCodeText = inviteCodeText;
    this.withdrawButton = withdrawButton;
    this.userInfoLayout = userInfoLayout;
    this.nameText = nameText;
    this.medalIcon = medalIcon;
    this.copyText = copyText;
  }

  public abstract void setSign(@Nullable Sign sign);

  @Nullable
  public Sign getSign() {
    return mSign;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.view_mine_user, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ViewMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineUserBinding bind(@NonNull View view, @Nullable Object component) {
    ViewMineUserBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ViewMineUserBindingImpl((DataBindingComponent) component, view);
  }
}
