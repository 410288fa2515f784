package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

/**
 * Binding of act_detection_account.xml, as the data-binding compiler makes it: the default Douyin account (avatar, nickname), the diagnosis button, the last diagnosis's score and the history entry; variable viewModel.
 */
public abstract class ActDetectionAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetectionAvatar;

  @NonNull
  public final TextView tvDetectionNickname;

  @NonNull
  public final TextView tvDetectionStart;

  @NonNull
  public final TextView tvDetectionScore;

  @NonNull
  public final TextView tvDetectionHistory;

  @Bindable
  protected DetectionAccountVM mViewModel;

  protected ActDetectionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetectionAvatar, TextView tvDetectionNickname, TextView tvDetectionStart, TextView tvDetectionScore, TextView tvDetectionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetectionAvatar = ivDetectionAvatar;
    this.tvDetectionNickname = tvDetectionNickname;
    this.tvDetectionStart = tvDetectionStart;
    this.tvDetectionScore = tvDetectionScore;
    this.tvDetectionHistory = tvDetectionHistory;
  }

  public abstract void setViewModel(@Nullable DetectionAccountVM viewModel);

  @Nullable
  public DetectionAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_detection_account, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActDetectionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActDetectionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    ActDetectionAccountBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActDetectionAccountBindingImpl((DataBindingComponent) component, view);
  }
}
