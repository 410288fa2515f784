package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

import mine.BR;

/**
 * The generated side of HomeActivityBadWordsCheckBinding: what is typed goes to afterCheckTextChange; the
 * paste/clear button (its word follows isCanCheck) to onPauseOrClear; each category box shows its checkType and
 * goes to onItemCheck; the check button (enabled while isCanCheck) to onCheckClick; the checked text follows
 * resultStrObs; copy (shown while isCanCopy) to copyResult, pinyin (shown while bad words were found) to
 * onReplacePinyin. Any observed change rebinds the whole screen.
 */
public class HomeActivityBadWordsCheckBindingImpl extends HomeActivityBadWordsCheckBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tvBadWordsPaste, 3);
    sViewsWithIds.put(R.id.cbBadWordsType1, 4);
    sViewsWithIds.put(R.id.cbBadWordsType2, 5);
    sViewsWithIds.put(R.id.cbBadWordsType3, 6);
    sViewsWithIds.put(R.id.cbBadWordsType4, 7);
    sViewsWithIds.put(R.id.tvBadWordsCheck, 8);
    sViewsWithIds.put(R.id.tvBadWordsPinyin, 9);
    sViewsWithIds.put(R.id.tvBadWordsCopy, 10);
  }

  private long mDirtyFlags = -1;

  public HomeActivityBadWordsCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeActivityBadWordsCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 8, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (CheckBox) bindings[4], (CheckBox) bindings[5], (CheckBox) bindings[6], (CheckBox) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    tvBadWordsPaste.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onPauseOrClear(); });
    CheckBox[] types = {cbBadWordsType1, cbBadWordsType2, cbBadWordsType3, cbBadWordsType4};
    for (int i = 0; i < types.length; i++) {
      int type = i + 1;
      types[i].setOnClickListener(v -> { if (mViewModel != null) mViewModel.onItemCheck(type); });
    }
    tvBadWordsCheck.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onCheckClick(); });
    tvBadWordsPinyin.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onReplacePinyin(); });
    tvBadWordsCopy.setOnClickListener(v -> { if (mViewModel != null) mViewModel.copyResult(); });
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
      setViewModel((BadWordsCheckViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BadWordsCheckViewModel viewModel) {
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
    BadWordsCheckViewModel viewModel = mViewModel;
    ObservableBoolean[] typeFields = viewModel == null ? new ObservableBoolean[4]
        : new ObservableBoolean[] {viewModel.getCheckType1(), viewModel.getCheckType2(), viewModel.getCheckType3(), viewModel.getCheckType4()};
    CheckBox[] types = {cbBadWordsType1, cbBadWordsType2, cbBadWordsType3, cbBadWordsType4};
    for (int i = 0; i < types.length; i++) {
      updateRegistration(i, typeFields[i]);
      CompoundButtonBindingAdapter.setChecked(types[i], typeFields[i] != null && typeFields[i].get());
    }
    updateRegistration(4, viewModel == null ? null : viewModel.isCanCheck());
    updateRegistration(5, viewModel == null ? null : viewModel.isCanCopy());
    updateRegistration(6, viewModel == null ? null : viewModel.isHavaBadWords());
    updateRegistration(7, viewModel == null ? null : viewModel.getResultStrObs());
    boolean canCheck = viewModel != null && viewModel.isCanCheck().get();
    boolean canCopy = viewModel != null && viewModel.isCanCopy().get();
    tvBadWordsPaste.setText(canCheck ? R.string.bad_words_clear : R.string.bad_words_paste);
    tvBadWordsCheck.setEnabled(canCheck);
    tvBadWordsCheck.setAlpha(canCheck ? 1f : 0.5f);
    TextViewBindingAdapter.setText(tvContent, viewModel == null ? null : viewModel.getResultStrObs().get());
    tvBadWordsCopy.setVisibility(canCopy ? View.VISIBLE : View.GONE);
    tvBadWordsPinyin.setVisibility(canCopy && viewModel.isHavaBadWords().get() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setTextWatcher(etContent, null, null, viewModel == null ? null : viewModel::afterCheckTextChange, null);
  }
}
