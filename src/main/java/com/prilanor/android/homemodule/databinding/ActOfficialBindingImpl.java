package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

import image.ImageLoader;
import mine.BR;

/**
 * The generated side of ActOfficialBinding: the card follows officialObs (avatar, name, text, QR code); the
 * share button goes to onShareClick. Any observed change rebinds the whole screen.
 */
public class ActOfficialBindingImpl extends ActOfficialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_share_content, 1);
    sViewsWithIds.put(R.id.ivOfficialAvatar, 2);
    sViewsWithIds.put(R.id.tvOfficialName, 3);
    sViewsWithIds.put(R.id.tvOfficialDesc, 4);
    sViewsWithIds.put(R.id.ivOfficialQr, 5);
    sViewsWithIds.put(R.id.tvOfficialShare, 6);
  }

  private long mDirtyFlags = -1;

  public ActOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    tvOfficialShare.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onShareClick(); });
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
      setViewModel((OfficialVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OfficialVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    OfficialVM viewModel = mViewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.getOfficialObs());
    OfficialResp official = viewModel == null ? null : viewModel.getOfficialObs().get();
    TextViewBindingAdapter.setText(tvOfficialName, official == null ? null : official.getName());
    TextViewBindingAdapter.setText(tvOfficialDesc, official == null ? null : official.getDesc());
    if (official != null) {
      ImageLoader.load(ivOfficialAvatar, official.getAvatar(), ivOfficialAvatar.getContext());
      ImageLoader.load(ivOfficialQr, official.getQrCode(), ivOfficialQr.getContext());
    }
  }
}
