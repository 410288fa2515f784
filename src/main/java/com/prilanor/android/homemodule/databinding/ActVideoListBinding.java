package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.databinding.IncludeListFooterBinding;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import homeres.R;

/**
 * Binding of act_video_list.xml, as the data-binding compiler makes it: the star video list (refresh layout and list, empty view and list footer) under the status-bar action bar; variable viewModel.
 */
public abstract class ActVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ViewVideoEmptyBinding mbindingEmpty;

  @NonNull
  public final IncludeListFooterBinding mbindingFooter;

  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final RecyclerView rvAllChildren;

  @NonNull
  public final MySmartRefreshLayout srlHot;

  @Bindable
  protected StarVideoActVM mViewModel;

  protected ActVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewVideoEmptyBinding mbindingEmpty, IncludeListFooterBinding mbindingFooter, LayoutActionBarWithStatusBarBinding actionBar, LinearLayout flContainer, RecyclerView rvAllChildren, MySmartRefreshLayout srlHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbindingEmpty = mbindingEmpty;
    this.mbindingFooter = mbindingFooter;
    this.actionBar = actionBar;
    this.flContainer = flContainer;
    this.rvAllChildren = rvAllChildren;
    this.srlHot = srlHot;
  }

  public abstract void setViewModel(@Nullable StarVideoActVM viewModel);

  @Nullable
  public StarVideoActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_video_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    ActVideoListBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActVideoListBindingImpl((DataBindingComponent) component, view);
  }
}
