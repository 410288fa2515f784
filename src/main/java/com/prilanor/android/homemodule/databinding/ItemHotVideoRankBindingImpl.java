package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

import java.util.Map;

import mine.BR;

/** The generated side of ItemHotVideoRankBinding: shows a row's rank, title and heat; a tap opens its video. */
public class ItemHotVideoRankBindingImpl extends ItemHotVideoRankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvRank, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvHot, 3);
  }

  private long mDirtyFlags = -1;

  public ItemHotVideoRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHotVideoRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    root.setOnClickListener(v -> {
      HotVideoRankViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onItemClick(mItem);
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
      setItem(variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((HotVideoRankViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HotVideoRankViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private static String text(Map<?, ?> row, String key) {
    Object value = row == null ? null : row.get(key);
    if (value instanceof Number && ((Number) value).doubleValue() == Math.floor(((Number) value).doubleValue())) {
      return String.valueOf(((Number) value).longValue());
    }
    return value == null ? "" : String.valueOf(value);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    Map<?, ?> row = mItem instanceof Map ? (Map<?, ?>) mItem : null;
    tvRank.setText(text(row, "rank"));
    tvTitle.setText(text(row, "title"));
    tvHot.setText(text(row, "hotValue"));
  }
}
