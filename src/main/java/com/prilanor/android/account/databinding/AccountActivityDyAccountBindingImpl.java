package com.prilanor.android.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.account.douyin.account.DyAccountViewModel;
import com.prilanor.android.account.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import mine.BR;

/** The generated side of AccountActivityDyAccountBinding: binds viewModel; the list follows the view model's accounts, the button adds one. */
public class AccountActivityDyAccountBindingImpl extends AccountActivityDyAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // one bit for the variable, then the full rebind
  private long mDirtyFlags = -1;

  public AccountActivityDyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountActivityDyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.tvAddAccount.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((DyAccountViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable DyAccountViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    DyAccountViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // the list is observable: the adapter follows its changes itself
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.getItemBinding() : null,
          viewModel != null ? viewModel.getListObs() : null, null, null, null, null);
      this.tvAddAccount.setOnClickListener(viewModel != null ? view -> viewModel.addDyAccount() : null);
    }
  }
}
