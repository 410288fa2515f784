package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

import mine.BR;

/** The generated side of ItemDetectionHistoryBinding: the texts follow item; a tap opens its report, delete deletes it. */
public class ItemDetectionHistoryBindingImpl extends ItemDetectionHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHistoryNickname, 1);
    sViewsWithIds.put(R.id.tvHistoryTime, 2);
    sViewsWithIds.put(R.id.tvHistoryScore, 3);
    sViewsWithIds.put(R.id.tvHistoryDelete, 4);
  }

  private long mDirtyFlags = -1;

  public ItemDetectionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDetectionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    root.setOnClickListener(v -> { if (mViewModel != null && mItem != null) mViewModel.openReport(mItem); });
    tvHistoryDelete.setOnClickListener(v -> { if (mViewModel != null && mItem != null) mViewModel.deleteRecord(mItem); });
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
      setItem((HistoryItem) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((DetectionHistoryVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable HistoryItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DetectionHistoryVM viewModel) {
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
    HistoryItem item = mItem;
    if (item == null) return;
    tvHistoryNickname.setText(item.getNickname());
    tvHistoryTime.setText(item.getCreateTime());
    tvHistoryScore.setText(tvHistoryScore.getContext().getString(R.string.detection_history_score, item.getScore()));
  }
}
