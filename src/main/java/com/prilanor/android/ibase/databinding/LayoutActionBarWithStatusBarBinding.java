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
 * Binding of layout_action_bar_with_status_bar.xml, as the data-binding compiler makes it: the views with ids as fields; the
 * layout has no variables.
 */
public abstract class LayoutActionBarWithStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final ImageView actionBarArrows;

  @NonNull
  public final ImageView actionBarClose;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView actionBarRight;

  @NonNull
  public final View llStatusBar;

  protected LayoutActionBarWithStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBar, ImageView actionBarArrows, ImageView actionBarClose, TextView actionBarTitle, TextView actionBarRight, View llStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarArrows = actionBarArrows;
    this.actionBarClose = actionBarClose;
    this.actionBarTitle = actionBarTitle;
    this.actionBarRight = actionBarRight;
    this.llStatusBar = llStatusBar;
  }

  @NonNull
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.layout_action_bar_with_status_bar, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutActionBarWithStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActionBarWithStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    LayoutActionBarWithStatusBarBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new LayoutActionBarWithStatusBarBindingImpl((DataBindingComponent) component, view);
  }
}
