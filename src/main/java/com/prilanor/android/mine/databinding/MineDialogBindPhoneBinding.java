/*
 * Declares the bind-phone dialog binding's four view fields, its BindPhoneViewModel variable, and
 * static inflate and bind helpers. Each helper resolves the mine_dialog_bind_phone layout through
 * ViewDataBinding, and a subclass supplies setViewModel.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import mine.ResourceIds;

public abstract class MineDialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setViewModel and returned by getViewModel; it stays null until a view model is
   * set.
   */
  @Bindable
  public BindPhoneViewModel mViewModel;

  /**
   * Views arrive in the order title, code, phone, confirm, which differs from the field order
   * above, so callers must pass them in this order.
   */
  public MineDialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, EditText etCode, EditText etPhone, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBindPhoneBinding>inflateInternal(inflater, ResourceIds.LayoutRes2.mine_dialog_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<MineDialogBindPhoneBinding>inflateInternal(inflater, ResourceIds.LayoutRes2.mine_dialog_bind_phone, null, false, component);
  }

  public static MineDialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from the mine_dialog_bind_phone layout, and casts
    // the result to this type.
    return (MineDialogBindPhoneBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutRes2.mine_dialog_bind_phone);
  }
}
