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
import androidx.recyclerview.widget.RecyclerView;
import com.prilanor.android.account.douyin.account.DyAccountViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.prilanor.android.account.R;

/**
 * Binding of account_activity_dy_account.xml, as the data-binding compiler makes it: the user's Douyin accounts (the view model's list over its item binding) in a refresh layout under the action bar, and the add button; variable viewModel.
 */
public abstract class AccountActivityDyAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddAccount;

  @Bindable
  protected DyAccountViewModel mViewModel;

  protected AccountActivityDyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddAccount = tvAddAccount;
  }

  public abstract void setViewModel(@Nullable DyAccountViewModel viewModel);

  @Nullable
  public DyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.account_activity_dy_account, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivityDyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountActivityDyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    AccountActivityDyAccountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AccountActivityDyAccountBindingImpl((DataBindingComponent) component, view);
  }
}
