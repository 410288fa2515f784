package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;

/**
 * Binding of act_official.xml, as the data-binding compiler makes it: the official account screen with the share card content; no variables.
 */
public abstract class ActOfficialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlShareContent;

  protected ActOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShareContent = rlShareContent;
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
