package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;

/**
 * Binding of view_home_banner.xml, as the data-binding compiler makes it: the home banner and its container; no variables.
 */
public abstract class ViewHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  protected ViewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.view_home_banner, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    ViewHomeBannerBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ViewHomeBannerBindingImpl((DataBindingComponent) component, view);
  }
}
