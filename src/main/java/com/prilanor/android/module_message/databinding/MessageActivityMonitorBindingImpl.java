package com.prilanor.android.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import message.R;
import mine.BR;

/** The generated side of MessageActivityMonitorBinding: binds viewModel; the list follows the view model's message list. */
public class MessageActivityMonitorBindingImpl extends MessageActivityMonitorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // one bit per observed live data and variable, then the full rebind
  private long mDirtyFlags = -1;

  public MessageActivityMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MessageActivityMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((MonitorMessageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable MonitorMessageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MonitorMessageViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<List<MessageItemBean>> messageList = viewModel != null ? viewModel.getMessageList() : null;
      updateLiveDataRegistration(0, messageList);
      List<MessageItemBean> items = messageList != null ? messageList.getValue() : null;
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.getItemBinding() : null, items,
          null, null, null, null);
    }
  }
}
