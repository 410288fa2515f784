package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.R;

/**
 * Binding of common_dialog_fragment_3.xml, as the data-binding compiler makes it: the views with ids as fields.
 */
public abstract class CommonDialogFragment3Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView close;

  protected CommonDialogFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView content, TextView ok, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.ok = ok;
    this.close = close;
  }

  @NonNull
  public static CommonDialogFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.common_dialog_fragment_3, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static CommonDialogFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogFragment3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogFragment3Binding bind(@NonNull View view, @Nullable Object component) {
    CommonDialogFragment3Binding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CommonDialogFragment3BindingImpl((DataBindingComponent) component, view);
  }
}
