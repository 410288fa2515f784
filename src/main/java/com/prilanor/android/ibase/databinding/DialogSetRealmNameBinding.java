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

import com.prilanor.android.ibase.base.RealmNameVM;

import com.prilanor.android.ibase.R;

/**
 * Binding of dialog_set_realm_name.xml, as the data-binding compiler makes it: the views with ids as fields.
 */
public abstract class DialogSetRealmNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText etRealmName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @Nullable
  protected RealmNameVM mViewModel;

  public abstract void setViewModel(@Nullable RealmNameVM viewModel);

  @Nullable
  public RealmNameVM getViewModel() {
    return mViewModel;
  }

  protected DialogSetRealmNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, EditText etRealmName, TextView cancel, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.etRealmName = etRealmName;
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.dialog_set_realm_name, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSetRealmNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetRealmNameBinding bind(@NonNull View view, @Nullable Object component) {
    DialogSetRealmNameBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new DialogSetRealmNameBindingImpl((DataBindingComponent) component, view);
  }
}
