/*
 * Declares the typed view of the fragment_goods layout: the ImageView rankImage, and two bindable
 * variables, fragment and viewModel. The static factories pass the fragment_goods layout id to
 * ViewDataBinding for inflation or binding. Through the mapper, that only succeeds for a root view
 * that carries the layout's accepted tag. The concrete subclass implements the two setters.
 */
package com.prilanor.android.goods.databinding;

import mine.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.goods.GoodsFragment;
import com.prilanor.android.goods.ui.viewmodel.GoodsVm;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankImage;

  @Bindable
  public GoodsFragment fragment;

  @Bindable
  public GoodsVm viewModel;

  /**
   * The subclass locates rankImage in the view tree before calling this constructor, and
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  public FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
  }

  /**
   * Subclasses define the effect of assigning the fragment, and the getter below just reads the
   * stored field.
   */
  public abstract void setFragment(@Nullable GoodsFragment fragment);

  @Nullable
  public GoodsFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable GoodsVm viewModel);

  @Nullable
  public GoodsVm getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This supplies DataBindingUtil's default component so that the deprecated four-argument form
    // does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent, and otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_goods, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without layout parameters from a container.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a FragmentGoodsBindingImpl for this layout id, and a
    // mismatched tag throws there first.
    return (FragmentGoodsBinding) ViewDataBinding.<FragmentGoodsBinding>bind(component, view, ResourceIds.LayoutIds.fragment_goods);
  }
}
