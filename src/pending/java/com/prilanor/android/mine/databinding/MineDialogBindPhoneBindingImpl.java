package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import callback.ClickListener;
import mine.BR;
import mine.ResourceIds;

/**
 * The generated side of MineDialogBindPhoneBinding: the phone and code edits report their text to
 * the view model, the send-code button shows the view model's button text and is enabled while its
 * button type is not 0, and the two buttons send the code and bind the phone.
 */
public class MineDialogBindPhoneBindingImpl extends MineDialogBindPhoneBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.IdRes.tv_title, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  // 0x1 verifyButtonTextObs, 0x2 buttonTypeObs, 0x4 viewModel, 0x8 full rebind
  private long mDirtyFlags = -1;

  public MineDialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineDialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[5], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[4]);
    this.etCode.setTag(null);
    this.etPhone.setTag(null);
    this.tvConfirm.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((BindPhoneViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BindPhoneViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all || (localFieldId != 0 && localFieldId != 1)) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BindPhoneViewModel viewModel = mViewModel;
    String verifyText = null;
    boolean sendEnabled = false;
    TextViewBindingAdapter.AfterTextChanged phoneChanged = null;
    TextViewBindingAdapter.AfterTextChanged codeChanged = null;
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> textObs = viewModel != null ? viewModel.getVerifyButtonTextObs() : null;
      updateRegistration(0, textObs);
      verifyText = textObs != null ? textObs.get() : null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableInt typeObs = viewModel != null ? viewModel.getButtonTypeObs() : null;
      updateRegistration(1, typeObs);
      sendEnabled = (typeObs != null ? typeObs.get() : 0) != 0;
    }
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      phoneChanged = viewModel::afterPhoneInput;
      codeChanged = viewModel::afterVerifyInput;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, phoneChanged, null);
      TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, codeChanged, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView3.setOnClickListener(mCallback1);
      this.tvConfirm.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView3.setEnabled(sendEnabled);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, verifyText);
    }
  }

  /** Source 1 sends the verification code, source 2 binds the phone; nothing without a view model. */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BindPhoneViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.sendVerifyCode();
    } else if (sourceId == 2) {
      viewModel.bindPhone();
    }
  }
}
