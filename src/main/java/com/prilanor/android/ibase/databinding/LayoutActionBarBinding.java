package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.R;

/**
 * Binding of layout_action_bar.xml, as the data-binding compiler makes it: the views with ids as fields; the
 * layout has no variables.
 */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarArrows;

  @NonNull
  public final ImageView actionBarClose;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView actionBarRight;

  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarArrows, ImageView actionBarClose, TextView actionBarTitle, TextView actionBarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarArrows = actionBarArrows;
    this.actionBarClose = actionBarClose;
    this.actionBarTitle = actionBarTitle;
    this.actionBarRight = actionBarRight;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.layout_action_bar, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    LayoutActionBarBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new LayoutActionBarBindingImpl((DataBindingComponent) component, view);
  }
}
