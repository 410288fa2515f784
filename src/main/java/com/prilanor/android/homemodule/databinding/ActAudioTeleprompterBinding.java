package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;

/**
 * Binding of act_audio_teleprompter.xml, as the data-binding compiler makes it: the script and the length of its reading; variable viewModel.
 */
public abstract class ActAudioTeleprompterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAudioContent;

  @NonNull
  public final TextView tvAudioDuration;

  @Bindable
  protected AudioTeleprompterVM mViewModel;

  protected ActAudioTeleprompterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAudioContent, TextView tvAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudioContent = tvAudioContent;
    this.tvAudioDuration = tvAudioDuration;
  }

  public abstract void setViewModel(@Nullable AudioTeleprompterVM viewModel);

  @Nullable
  public AudioTeleprompterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.act_audio_teleprompter, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAudioTeleprompterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAudioTeleprompterBinding bind(@NonNull View view, @Nullable Object component) {
    ActAudioTeleprompterBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActAudioTeleprompterBindingImpl((DataBindingComponent) component, view);
  }
}
