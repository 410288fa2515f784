package com.prilanor.android.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.account.bean.DyAccountItemBean;
import com.prilanor.android.account.douyin.account.DyAccountViewModel;

import mine.BR;

/** The generated side of AccountVhDyItemBinding: binds item and viewModel. */
public class AccountVhDyItemBindingImpl extends AccountVhDyItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // one bit per variable, then the full rebind
  private long mDirtyFlags = -1;

  public AccountVhDyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountVhDyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDyUid.setTag(null);
    this.tvNickName.setTag(null);
    this.tvUnbind.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((DyAccountItemBean) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((DyAccountViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable DyAccountItemBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DyAccountViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DyAccountItemBean item = mItem;
    DyAccountViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvNickName, item != null ? item.getNickName() : null);
      TextViewBindingAdapter.setText(this.tvDyUid, item != null ? item.getDyUId() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.tvUnbind.setOnClickListener(viewModel != null && item != null ? view -> viewModel.onUnbindClick(item) : null);
    }
  }
}
