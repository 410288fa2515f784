package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListenerFactory;
import clickadapter.ViewBindingAdapters;
import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import mine.BR;

/** The generated side of ViewMineAccountBinding: binds wallet, viewModel. */
public class ViewMineAccountBindingImpl extends ViewMineAccountBinding implements ClickListenerFactory.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  // one bit per variable, then the full rebind
  private long mDirtyFlags = -1;

  public ViewMineAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewMineAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountText.setTag(null);
    this.coinText.setTag(null);
    this.scoreText.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListenerFactory(this, 1);
    mCallback2 = new ClickListenerFactory(this, 2);
    mCallback3 = new ClickListenerFactory(this, 3);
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
    if (BR.wallet == variableId) {
      setWallet((Wallet) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setWallet(@Nullable Wallet wallet) {
    this.mWallet = wallet;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallet);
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
    Wallet wallet = mWallet;
    MineViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, wallet != null ? wallet.getAmount() : null);
      TextViewBindingAdapter.setText(this.coinText, wallet != null ? wallet.getCoin() : null);
      TextViewBindingAdapter.setText(this.scoreText, wallet != null ? wallet.getScore() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnClick(this.amountText, mCallback1);
      ViewBindingAdapters.setOnClick(this.coinText, mCallback2);
      ViewBindingAdapters.setOnClick(this.scoreText, mCallback3);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        MineViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toInCome(0);
        }
        break;
      }
      case 2: {
        MineViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toInCome(1);
        }
        break;
      }
      case 3: {
        MineViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toInCome(2);
        }
        break;
      }
    }
  }
}
