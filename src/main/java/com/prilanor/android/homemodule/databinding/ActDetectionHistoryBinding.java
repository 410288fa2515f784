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
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

/**
 * Binding of act_detection_history.xml, as the data-binding compiler makes it: the view model's past diagnoses (its items over its item binding); variable viewModel.
 */
public abstract class ActDetectionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DetectionHistoryVM mViewModel;

  protected ActDetectionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DetectionHistoryVM viewModel);

  @Nullable
  public DetectionHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_detection_history, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActDetectionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActDetectionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    ActDetectionHistoryBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActDetectionHistoryBindingImpl((DataBindingComponent) component, view);
  }
}
