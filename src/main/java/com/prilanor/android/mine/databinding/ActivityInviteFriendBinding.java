package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.mine.R;
import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM;

/**
 * Binding of activity_invite_friend.xml, as the data-binding compiler makes it: the invite posters pager
 * (items and item binding of the view model), the save and share buttons.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected InviteFriendVM mViewModel;

  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSavePoster, TextView tvShareWx, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSavePoster = tvSavePoster;
    this.tvShareWx = tvShareWx;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable InviteFriendVM viewModel);

  @Nullable
  public InviteFriendVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.activity_invite_friend, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    ActivityInviteFriendBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActivityInviteFriendBindingImpl((DataBindingComponent) component, view);
  }
}
