/*
 * Declares the typed view of the act_goods layout: the TextView textGoods, and two bindable
 * variables, activity and viewModel. The static inflate and bind factories all pass the act_goods
 * layout id to ViewDataBinding. Inflation and binding are therefore routed through the mapper's
 * tag check, and the concrete subclass decides what setting each variable does.
 */
package com.prilanor.android.goods.databinding;

import mine.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.goods.GoodsActivity;
import com.prilanor.android.goods.ui.viewmodel.GoodsActVm;

public abstract class ActGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGoods;

  @Bindable
  public GoodsActivity activity;

  @Bindable
  public GoodsActVm viewModel;

  /**
   * The subclass finds textGoods in the view tree, and _localFieldCount is handed on unchanged to
   * ViewDataBinding.
   */
  public ActGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGoods = textGoods;
  }

  /**
   * The setter is abstract, so the subclass decides whether assigning a variable also schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable GoodsActivity activity);

  @Nullable
  public GoodsActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable GoodsActVm viewModel);

  @Nullable
  public GoodsActVm getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil, so callers with no custom component use
    // the two-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent is used only for layout parameters and the inflated
    // root is not added to it.
    return ViewDataBinding.<ActGoodsBinding>inflateInternal(inflater, ResourceIds.LayoutIds.act_goods, parent, attachToParent, component);
  }

  @NonNull
  public static ActGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated detached and has no layout parameters
    // from any container.
    return ViewDataBinding.<ActGoodsBinding>inflateInternal(inflater, ResourceIds.LayoutIds.act_goods, null, false, component);
  }

  public static ActGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ActGoodsBindingImpl for the act_goods id. A
    // view whose tag does not match makes the mapper throw.
    return (ActGoodsBinding) ViewDataBinding.<ActGoodsBinding>bind(component, view, ResourceIds.LayoutIds.act_goods);
  }
}
