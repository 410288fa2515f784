package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.R;

/**
 * Binding of item_invite_friend.xml, as the data-binding compiler makes it: one invite poster
 * (item, its image url) at its position (pos).
 */
public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mPos;

  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendBinding) bind(component, view, R.layout.item_invite_friend);
  }
}
