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
 * Binding of item_mine_double_banner.xml, as the data-binding compiler makes it: a half-width banner entry: its image, opening the entry when clicked; variables item, position and
 * viewModel.
 */
public abstract class ItemMineDoubleBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ResourceInfo mItem;

  @Bindable
  protected int mPosition;

  @Bindable
  protected MineViewModel mViewModel;

  protected ItemMineDoubleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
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
  public static ItemMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.item_mine_double_banner, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ItemMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineDoubleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineDoubleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    ItemMineDoubleBannerBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ItemMineDoubleBannerBindingImpl((DataBindingComponent) component, view);
  }
}
