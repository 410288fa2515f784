package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindingadapter.ImageBindingAdapters;
import callback.ClickListenerFactory;
import clickadapter.ViewBindingAdapters;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.BR;

/** The generated side of ViewMineSingleBinding: binds item, viewModel. */
public class ViewMineSingleBindingImpl extends ViewMineSingleBinding implements ClickListenerFactory.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final ImageView mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  // one bit per variable, then the full rebind
  private long mDirtyFlags = -1;

  public ViewMineSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewMineSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListenerFactory(this, 1);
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
      setItem((Resource) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable Resource item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MineViewModel viewModel) {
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
    Resource item = mItem;
    MineViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x5L) != 0) {
      ResourceInfo first = item != null && item.getList() != null && !item.getList().isEmpty() ? item.getList().get(0) : null;
      ImageBindingAdapters.loadImage(this.mboundView0, first != null ? first.getImage() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnClick(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        Resource item = mItem;
        MineViewModel viewModel = mViewModel;
        if (viewModel != null && item != null && item.getList() != null && !item.getList().isEmpty()) {
          viewModel.onItemClickRes(item.getList().get(0));
        }
        break;
      }
    }
  }
}
