/*
 * Holds typed references to the views of the activity_video_text_extract layout and to the
 * VideoTextExtractVm they show, and creates itself from a LayoutInflater or from an existing view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R2.layout.activity_video_text_extract and a binding component, which is the default one when
 * none is passed. A subclass supplies setViewModel and the binding pass, while this class only
 * stores the views and the model.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.core.R2;

import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

/**
 * Abstract, so instances come from the static factories or through a subclass constructor.
 */
public abstract class ActivityVideoTextExtractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final TextView pasteText;

  @NonNull
  public final AppCompatEditText urlInput;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CustomJzVideoView videoPlayer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView exportText;

  @NonNull
  public final TextView retryText;

  @Bindable
  public VideoTextExtractVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the bindings will use. Each
   * view argument is stored as it is in its final field.
   */
  public ActivityVideoTextExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, TextView subtitleText, TextView hintText,
      ShapeTextView submitButton, TextView resultLabel, TextView statusText, TextView countText,
      CardView resultCard, TextView pasteText, AppCompatEditText urlInput,
      AppCompatEditText noteInput, ImageView clearImage, ImageView playImage,
      LayoutActionBarBinding actionBar, CustomJzVideoView videoPlayer, View dividerView,
      ProgressBar loadingBar, TextView copyText, TextView shareText, TextView exportText,
      TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.submitButton = submitButton;
    this.resultLabel = resultLabel;
    this.statusText = statusText;
    this.countText = countText;
    this.resultCard = resultCard;
    this.pasteText = pasteText;
    this.urlInput = urlInput;
    this.noteInput = noteInput;
    this.clearImage = clearImage;
    this.playImage = playImage;
    this.actionBar = actionBar;
    // Marks actionBar as contained in this binding, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.actionBar);
    this.videoPlayer = videoPlayer;
    this.dividerView = dividerView;
    this.loadingBar = loadingBar;
    this.copyText = copyText;
    this.shareText = shareText;
    this.exportText = exportText;
    this.retryText = retryText;
  }

  /**
   * Left to a subclass, which decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable VideoTextExtractVm viewModel);

  @Nullable
  public VideoTextExtractVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated views are added to root.
   */
  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the layout yields a binding of another class.
    return (ActivityVideoTextExtractBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.activity_video_text_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the views are not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoTextExtractBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.activity_video_text_extract, null, false, component);
  }

  /**
   * Binds views that were already inflated from this layout, using the default component.
   */
  public static ActivityVideoTextExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTextExtractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view and layout id. A view from another layout fails at
    // the cast.
    return (ActivityVideoTextExtractBinding)bind(component, view, R2.layout.activity_video_text_extract);
  }
}
