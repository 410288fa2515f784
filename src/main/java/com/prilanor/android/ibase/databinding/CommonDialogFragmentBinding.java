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
 * Binding of common_dialog_fragment.xml, as the data-binding compiler makes it: the views with ids as fields.
 */
public abstract class CommonDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  protected CommonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView cancel, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.common_dialog_fragment, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    CommonDialogFragmentBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CommonDialogFragmentBindingImpl((DataBindingComponent) component, view);
  }
}
