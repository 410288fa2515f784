/*
 * Implements the fragment_goods binding. The constructor maps the tree into slot 0 for the root
 * ConstraintLayout and slot 1 for rankImage, then requests a first bind. executeBindings takes a
 * snapshot of the dirty flags and clears them under the lock. When bit 0x4 is set, it puts the
 * rank_1 drawable into rankImage. The setters store variables without setting any bit, so the
 * drawable is applied again only after invalidateAll.
 */
package com.prilanor.android.goods.databinding;

import generated.BindingIds;
import mine.ResourceIds;
import bindingadapter.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.goods.GoodsFragment;
import com.prilanor.android.goods.ui.viewmodel.GoodsVm;

public class FragmentGoodsBindingImpl extends FragmentGoodsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rankImage.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 and requests a rebind, so that the first pass loads the drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites any pending bits with 0x4 alone, and that bit is the only one
      // executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than these two returns false.
    if (BindingIds.fragment == variableId) {
      setFragment((com.prilanor.android.goods.GoodsFragment) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((com.prilanor.android.goods.ui.viewmodel.GoodsVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable GoodsFragment Fragment) {
    // Only the field is stored, and the image is not rebound because of it.
    this.fragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable GoodsVm ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the field cleared together under the lock, so a flag set later
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after construction dirtyFlags is 0x4 and the drawable is set, while a later
    // pass with 0 skips this step.
    if ((dirtyFlags & 0x4L) != 0) {
      ImageBindingAdapters.setImageDrawable(this.rankImage, ViewDataBinding.getDrawableFromResource(this.rankImage, ResourceIds.DrawableIds.rank_1));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
