package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

/**
 * Binding of act_official.xml, as the data-binding compiler makes it: the official account card (avatar, name, text, QR code) in the share content, and the share button; variable viewModel.
 */
public abstract class ActOfficialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final ImageView ivOfficialAvatar;

  @NonNull
  public final TextView tvOfficialName;

  @NonNull
  public final TextView tvOfficialDesc;

  @NonNull
  public final ImageView ivOfficialQr;

  @NonNull
  public final TextView tvOfficialShare;

  @Bindable
  protected OfficialVM mViewModel;

  protected ActOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlShareContent, ImageView ivOfficialAvatar, TextView tvOfficialName, TextView tvOfficialDesc, ImageView ivOfficialQr, TextView tvOfficialShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShareContent = rlShareContent;
    this.ivOfficialAvatar = ivOfficialAvatar;
    this.tvOfficialName = tvOfficialName;
    this.tvOfficialDesc = tvOfficialDesc;
    this.ivOfficialQr = ivOfficialQr;
    this.tvOfficialShare = tvOfficialShare;
  }

  public abstract void setViewModel(@Nullable OfficialVM viewModel);

  @Nullable
  public OfficialVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_official, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    ActOfficialBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActOfficialBindingImpl((DataBindingComponent) component, view);
  }
}
