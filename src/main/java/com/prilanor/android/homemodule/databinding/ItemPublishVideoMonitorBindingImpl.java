package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

import mine.BR;

/** The generated side of ItemPublishVideoMonitorBinding: the rules open on a tap, the count goes to the view model's onPayUp. */
public class ItemPublishVideoMonitorBindingImpl extends ItemPublishVideoMonitorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPlayMonitorKnow, 1);
    sViewsWithIds.put(R.id.etPlayUp, 2);
  }

  private long mDirtyFlags = -1;

  public ItemPublishVideoMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPublishVideoMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    tvPlayMonitorKnow.setOnClickListener(v -> {
      VideoMonitorViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.showLiaojieDialog();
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
    if (BR.viewModel == variableId) {
      setViewModel((VideoMonitorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VideoMonitorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
    VideoMonitorViewModel viewModel = mViewModel;
    TextViewBindingAdapter.setTextWatcher(etPlayUp, null, null, viewModel == null ? null : viewModel::onPayUp, null);
  }
}
