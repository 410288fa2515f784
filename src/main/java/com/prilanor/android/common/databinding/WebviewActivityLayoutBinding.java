package com.prilanor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.R;
import wendu.dsbridge.DWebView;

/**
 * Binding of webview_activity_layout.xml, as the data-binding compiler makes it: the web screen: toolbar and bridge web view, with the ad container laid over the bottom (a FrameLayout child, as the screen sets FrameLayout params on it); no variables.
 */
public abstract class WebviewActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final DWebView webView;

  protected WebviewActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbarLayout, FrameLayout adContainer, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.adContainer = adContainer;
    this.webView = webView;
  }

  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.webview_activity_layout, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebviewActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    WebviewActivityLayoutBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new WebviewActivityLayoutBindingImpl((DataBindingComponent) component, view);
  }
}
