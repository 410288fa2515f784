package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fg_material.xml, as the data-binding compiler makes it: the view model's rank rows (its items over its item binding) in a refresh layout; variable viewModel.
 */
public abstract class FgMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MaterialFgVM mViewModel;

  protected FgMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MaterialFgVM viewModel);

  @Nullable
  public MaterialFgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.fg_material, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FgMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    FgMaterialBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new FgMaterialBindingImpl((DataBindingComponent) component, view);
  }
}
