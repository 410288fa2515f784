package com.prilanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qingcao.android.zygote.R;

/**
 * Binding of dialog_apk_info.xml, as the data-binding compiler makes it: the dialog's root; the layout declares no variables and no views with ids.
 */
public abstract class DialogApkInfoBinding extends ViewDataBinding {
  protected DialogApkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.dialog_apk_info, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogApkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogApkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    DialogApkInfoBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new DialogApkInfoBindingImpl((DataBindingComponent) component, view);
  }
}
