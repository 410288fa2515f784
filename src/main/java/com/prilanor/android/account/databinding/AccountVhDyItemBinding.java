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
import com.prilanor.android.account.douyin.account.DyAccountViewModel;

import com.prilanor.android.account.R;

/**
 * Binding of account_vh_dy_item.xml, as the data-binding compiler makes it: one account's name and Douyin id, and its unbind button; variables item and viewModel.
 */
public abstract class AccountVhDyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDyUid;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUnbind;

  @Bindable
  protected DyAccountItemBean mItem;

  @Bindable
  protected DyAccountViewModel mViewModel;

  protected AccountVhDyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDyUid, TextView tvNickName, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDyUid = tvDyUid;
    this.tvNickName = tvNickName;
    this.tvUnbind = tvUnbind;
  }

  public abstract void setItem(@Nullable DyAccountItemBean item);

  @Nullable
  public DyAccountItemBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DyAccountViewModel viewModel);

  @Nullable
  public DyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.account_vh_dy_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountVhDyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountVhDyItemBinding bind(@NonNull View view, @Nullable Object component) {
    AccountVhDyItemBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AccountVhDyItemBindingImpl((DataBindingComponent) component, view);
  }
}
