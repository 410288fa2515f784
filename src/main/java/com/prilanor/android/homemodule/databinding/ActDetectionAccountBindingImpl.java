package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

import image.ImageLoader;
import mine.BR;

/**
 * The generated side of ActDetectionAccountBinding: the account's avatar and nickname follow accountObs, the
 * score line follows resultObs (hidden until a diagnosis ran); start goes to startDiagnose, the history entry to
 * openHistory. Any observed change rebinds the whole screen.
 */
public class ActDetectionAccountBindingImpl extends ActDetectionAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDetectionAvatar, 1);
    sViewsWithIds.put(R.id.tvDetectionNickname, 2);
    sViewsWithIds.put(R.id.tvDetectionStart, 3);
    sViewsWithIds.put(R.id.tvDetectionScore, 4);
    sViewsWithIds.put(R.id.tvDetectionHistory, 5);
  }

  private long mDirtyFlags = -1;

  public ActDetectionAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActDetectionAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    tvDetectionStart.setOnClickListener(v -> { if (mViewModel != null) mViewModel.startDiagnose(); });
    tvDetectionHistory.setOnClickListener(v -> { if (mViewModel != null) mViewModel.openHistory(); });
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
      setViewModel((DetectionAccountVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DetectionAccountVM viewModel) {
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
    DetectionAccountVM viewModel = mViewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.getAccountObs());
    updateRegistration(1, viewModel == null ? null : viewModel.getResultObs());
    DetectionInfoResp account = viewModel == null ? null : viewModel.getAccountObs().get();
    DetectionStartResp result = viewModel == null ? null : viewModel.getResultObs().get();
    TextViewBindingAdapter.setText(tvDetectionNickname, account == null ? null : account.getNickname());
    if (account != null) {
      ImageLoader.load(ivDetectionAvatar, account.getAvatar(), ivDetectionAvatar.getContext());
    }
    tvDetectionScore.setVisibility(result == null ? View.GONE : View.VISIBLE);
    if (result != null) {
      tvDetectionScore.setText(tvDetectionScore.getContext().getString(R.string.detection_score, result.getScore()));
    }
  }
}
