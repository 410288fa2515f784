package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.account.bean.DyAccountItemBean;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;

import com.prilanor.android.account.R;

/**
 * Binding of account_vh_dy_swith_item.xml, as the data-binding compiler makes it: one account's name and Douyin id; a tap makes it the default; variables item and viewModel.
 */
public abstract class AccountVhDySwithItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDyUid;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected DyAccountItemBean mItem;

  @Bindable
  protected DyAccountSwitchViewModel mViewModel;

  protected AccountVhDySwithItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDyUid, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDyUid = tvDyUid;
    this.tvNickName = tvNickName;
  }

  public abstract void setItem(@Nullable DyAccountItemBean item);

  @Nullable
  public DyAccountItemBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DyAccountSwitchViewModel viewModel);

  @Nullable
  public DyAccountSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.account_vh_dy_swith_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountVhDySwithItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountVhDySwithItemBinding bind(@NonNull View view, @Nullable Object component) {
    AccountVhDySwithItemBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AccountVhDySwithItemBindingImpl((DataBindingComponent) component, view);
  }
}
