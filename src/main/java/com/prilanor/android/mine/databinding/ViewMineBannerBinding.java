package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.R;

/**
 * Binding of view_mine_banner.xml, as the data-binding compiler makes it: a banner block of the older mine page: its entries one under another; variables item (the
 * block) and viewModel.
 */
public abstract class ViewMineBannerBinding extends ViewDataBinding {
  @Bindable
  protected Resource mItem;

  @Bindable
  protected MineViewModel mViewModel;

  protected ViewMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Resource item);

  @Nullable
  public Resource getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.view_mine_banner, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    ViewMineBannerBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ViewMineBannerBindingImpl((DataBindingComponent) component, view);
  }
}
