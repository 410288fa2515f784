package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.R;

/**
 * Binding of item_mine_banner.xml, as the data-binding compiler makes it: a banner entry: its image, opening the entry when clicked; variables item, position and
 * viewModel.
 */
public abstract class ItemMineBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ResourceInfo mItem;

  @Bindable
  protected int mPosition;

  @Bindable
  protected MineViewModel mViewModel;

  protected ItemMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable ResourceInfo item);

  @Nullable
  public ResourceInfo getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable int position);

  @Nullable
  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.item_mine_banner, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    ItemMineBannerBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ItemMineBannerBindingImpl((DataBindingComponent) component, view);
  }
}
