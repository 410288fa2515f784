package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;

import mine.BR;

/**
 * The generated side of ActAudioTeleprompterBinding: the script follows content, the length line follows
 * audioObs (hidden until the reading came). Any observed change rebinds the whole screen.
 */
public class ActAudioTeleprompterBindingImpl extends ActAudioTeleprompterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAudioContent, 1);
    sViewsWithIds.put(R.id.tvAudioDuration, 2);
  }

  private long mDirtyFlags = -1;

  public ActAudioTeleprompterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActAudioTeleprompterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      setViewModel((AudioTeleprompterVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AudioTeleprompterVM viewModel) {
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
    AudioTeleprompterVM viewModel = mViewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.getContent());
    updateRegistration(1, viewModel == null ? null : viewModel.getAudioObs());
    AudioTeleprompterResp audio = viewModel == null ? null : viewModel.getAudioObs().get();
    TextViewBindingAdapter.setText(tvAudioContent, viewModel == null ? null : viewModel.getContent().get());
    tvAudioDuration.setVisibility(audio == null ? View.GONE : View.VISIBLE);
    if (audio != null) {
      tvAudioDuration.setText(tvAudioDuration.getContext().getString(R.string.audio_teleprompter_duration, audio.getDuration()));
    }
  }
}
