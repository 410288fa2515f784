package com.prilanor.android.mine.databinding;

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
import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.R;

/**
 * Binding of view_mine_account.xml, as the data-binding compiler makes it: the wallet row of the older mine page: cash, coins and score, each opening its income tab; variables wallet and
 * viewModel.
 */
public abstract class ViewMineAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView scoreText;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected MineViewModel mViewModel;

  protected ViewMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView coinText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.coinText = coinText;
    this.scoreText = scoreText;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.view_mine_account, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    ViewMineAccountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ViewMineAccountBindingImpl((DataBindingComponent) component, view);
  }
}
