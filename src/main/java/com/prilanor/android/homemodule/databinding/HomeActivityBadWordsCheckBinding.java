package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;

/**
 * Binding of home_activity_bad_words_check.xml, as the data-binding compiler makes it: the text to check and the checked text; no variables.
 */
public abstract class HomeActivityBadWordsCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContent;

  protected HomeActivityBadWordsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.home_activity_bad_words_check, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeActivityBadWordsCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityBadWordsCheckBinding bind(@NonNull View view, @Nullable Object component) {
    HomeActivityBadWordsCheckBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new HomeActivityBadWordsCheckBindingImpl((DataBindingComponent) component, view);
  }
}
