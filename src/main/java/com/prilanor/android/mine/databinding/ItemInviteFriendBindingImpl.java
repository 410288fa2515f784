package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import image.ImageLoader;

import mine.BR;

/** The generated side of ItemInviteFriendBinding: the poster image follows item (the binding adapter imageUrl loads it). */
public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.ivPoster.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((String) variable);
    } else if (BR.pos == variableId) {
      setPos((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPos(@Nullable Integer Pos) {
    this.mPos = Pos;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoader.load(this.ivPoster, item, this.ivPoster.getContext());
    }
  }
}
