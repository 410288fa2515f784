package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.R;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;

import mine.BR;

/** The generated side of ItemVideoMonitorBinding: the row's texts follow item. */
public class ItemVideoMonitorBindingImpl extends ItemVideoMonitorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ItemVideoMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemVideoMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.tvVideoTitle.setTag(null);
    this.tvVideoNickname.setTag(null);
    this.tvVideoFans.setTag(null);
    this.tvVideoLikes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      setItem((VideoMonitorItemBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable VideoMonitorItemBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
    VideoMonitorItemBean item = mItem;
    if (item == null) return;
    tvVideoTitle.setText(item.getTitle());
    tvVideoNickname.setText(item.getNickname());
    tvVideoFans.setText(getRoot().getContext().getString(R.string.video_monitor_fans, item.returnRowFansCount()));
    tvVideoLikes.setText(getRoot().getContext().getString(R.string.video_monitor_likes, item.returnRowLikeCount()));
  }
}
