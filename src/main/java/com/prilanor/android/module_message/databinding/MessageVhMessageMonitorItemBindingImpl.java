package com.prilanor.android.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.module_message.bean.MessageItemBean;

import mine.BR;

/** The generated side of MessageVhMessageMonitorItemBinding: binds item; the unread mark shows while the message has unread count. */
public class MessageVhMessageMonitorItemBindingImpl extends MessageVhMessageMonitorItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // one bit for the variable, then the full rebind
  private long mDirtyFlags = -1;

  public MessageVhMessageMonitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MessageVhMessageMonitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    this.vUnread.setTag(null);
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
      setItem((MessageItemBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable MessageItemBean item) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageItemBean item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
      TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getTime() : null);
      TextViewBindingAdapter.setText(this.tvContent, item != null ? item.getContent() : null);
      this.vUnread.setVisibility(item != null && item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }
}
