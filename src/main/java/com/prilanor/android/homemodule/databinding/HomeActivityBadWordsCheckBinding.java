package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

/**
 * Binding of home_activity_bad_words_check.xml, as the data-binding compiler makes it: the text to check with its paste/clear button, the four word categories to check, the check button, the checked text with its copy and pinyin buttons; variable viewModel.
 */
public abstract class HomeActivityBadWordsCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvBadWordsPaste;

  @NonNull
  public final CheckBox cbBadWordsType1;

  @NonNull
  public final CheckBox cbBadWordsType2;

  @NonNull
  public final CheckBox cbBadWordsType3;

  @NonNull
  public final CheckBox cbBadWordsType4;

  @NonNull
  public final TextView tvBadWordsCheck;

  @NonNull
  public final TextView tvBadWordsPinyin;

  @NonNull
  public final TextView tvBadWordsCopy;

  @Bindable
  protected BadWordsCheckViewModel mViewModel;

  protected HomeActivityBadWordsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvContent, TextView tvBadWordsPaste, CheckBox cbBadWordsType1, CheckBox cbBadWordsType2, CheckBox cbBadWordsType3, CheckBox cbBadWordsType4, TextView tvBadWordsCheck, TextView tvBadWordsPinyin, TextView tvBadWordsCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContent = tvContent;
    this.tvBadWordsPaste = tvBadWordsPaste;
    this.cbBadWordsType1 = cbBadWordsType1;
    this.cbBadWordsType2 = cbBadWordsType2;
    this.cbBadWordsType3 = cbBadWordsType3;
    this.cbBadWordsType4 = cbBadWordsType4;
    this.tvBadWordsCheck = tvBadWordsCheck;
    this.tvBadWordsPinyin = tvBadWordsPinyin;
    this.tvBadWordsCopy = tvBadWordsCopy;
  }

  public abstract void setViewModel(@Nullable BadWordsCheckViewModel viewModel);

  @Nullable
  public BadWordsCheckViewModel getViewModel() {
    return mViewModel;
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
