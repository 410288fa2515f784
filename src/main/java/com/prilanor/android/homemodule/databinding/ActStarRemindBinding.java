package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.core.R;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

/**
 * Binding of act_star_remind.xml, as the data-binding compiler makes it: the monitor reminder settings (time, repeat, date, vibrate and advance rows with their edits) under the status-bar action bar; variable viewModel.
 */
public abstract class ActStarRemindBinding extends ViewDataBinding {
  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final EditText dateEdit;

  @NonNull
  public final EditText repeatEdit;

  @NonNull
  public final EditText advanceEdit;

  @NonNull
  public final EditText vibrateEdit;

  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @Bindable
  protected MonitorActVM mViewModel;

  protected ActStarRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText timeEdit, EditText dateEdit, EditText repeatEdit, EditText advanceEdit, EditText vibrateEdit, LayoutActionBarWithStatusBarBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeEdit = timeEdit;
    this.dateEdit = dateEdit;
    this.repeatEdit = repeatEdit;
    this.advanceEdit = advanceEdit;
    this.vibrateEdit = vibrateEdit;
    this.actionBar = actionBar;
  }

  public abstract void setViewModel(@Nullable MonitorActVM viewModel);

  @Nullable
  public MonitorActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_star_remind, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActStarRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActStarRemindBinding bind(@NonNull View view, @Nullable Object component) {
    ActStarRemindBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActStarRemindBindingImpl((DataBindingComponent) component, view);
  }
}
