package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

import mine.BR;

/** The generated side of ItemStarVideoBinding: shows a video's title and likes; a tap opens its detail page. */
public class ItemStarVideoBindingImpl extends ItemStarVideoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvVideoTitle, 1);
    sViewsWithIds.put(R.id.tvVideoLikes, 2);
  }

  private long mDirtyFlags = -1;

  public ItemStarVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStarVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    root.setOnClickListener(v -> {
      StarVideoActVM viewModel = mViewModel;
      StarVideoInfo item = mItem;
      if (viewModel != null && item != null) {
        viewModel.itemClick(item);
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
      setItem((StarVideoInfo) variable);
      return true;
    }
    if (BR.position == variableId) {
      setPosition((Integer) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((StarVideoActVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable StarVideoInfo item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
  }

  @Override
  public void setViewModel(@Nullable StarVideoActVM viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    StarVideoInfo item = mItem;
    tvVideoTitle.setText(item == null || item.getTitle() == null ? "" : item.getTitle());
    tvVideoLikes.setText(item == null ? "" : String.valueOf(item.getLikeCount()));
  }
}
