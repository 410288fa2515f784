package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mine.R;

/**
 * Binding of qd_bottom_box.xml, as the data-binding compiler makes it: the end-of-list footer row; variable footer (the row's item, not shown).
 */
public abstract class QdBottomBoxBinding extends ViewDataBinding {
  @Bindable
  protected String mFooter;

  protected QdBottomBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFooter(@Nullable String footer);

  @Nullable
  public String getFooter() {
    return mFooter;
  }

  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.qd_bottom_box, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QdBottomBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QdBottomBoxBinding bind(@NonNull View view, @Nullable Object component) {
    QdBottomBoxBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new QdBottomBoxBindingImpl((DataBindingComponent) component, view);
  }
}
