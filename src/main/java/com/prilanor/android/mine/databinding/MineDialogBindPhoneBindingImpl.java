package com.prilanor.android.mine.databinding;

import android.text.Editable;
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

import mine.BR;
import mine.ResourceIds;

/**
 * The generated side of MineDialogBindPhoneBinding: the phone and code fields report their text to
 * the view model, the send button follows its state and countdown text, and the two buttons call
 * sendVerifyCode and bindPhone.
 */
public class MineDialogBindPhoneBindingImpl extends MineDialogBindPhoneBinding {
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

  private AfterTextChangedImpl mViewModelAfterPhoneInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  private AfterTextChangedImpl1 mViewModelAfterVerifyInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  private OnClickListenerImpl mViewModelSendVerifyCodeAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelBindPhoneAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1;

  public MineDialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineDialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[5], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[4]);
    this.etCode.setTag(null);
    this.etPhone.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindPhoneViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelButtonTypeObs((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelVerifyButtonTextObs((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelButtonTypeObs(ObservableInt ViewModelButtonTypeObs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVerifyButtonTextObs(ObservableField<String> ViewModelVerifyButtonTextObs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindPhoneViewModel viewModel = mViewModel;
    AfterTextChangedImpl viewModelAfterPhoneInput = null;
    AfterTextChangedImpl1 viewModelAfterVerifyInput = null;
    OnClickListenerImpl viewModelSendVerifyCode = null;
    OnClickListenerImpl1 viewModelBindPhone = null;
    boolean buttonTypeNotZero = false;
    String viewModelVerifyButtonTextObsGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          viewModelAfterPhoneInput = (((mViewModelAfterPhoneInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)
              ? (mViewModelAfterPhoneInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl())
              : mViewModelAfterPhoneInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
          viewModelAfterVerifyInput = (((mViewModelAfterVerifyInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)
              ? (mViewModelAfterVerifyInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1())
              : mViewModelAfterVerifyInputAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
          viewModelSendVerifyCode = (((mViewModelSendVerifyCodeAndroidViewViewOnClickListener == null)
              ? (mViewModelSendVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl())
              : mViewModelSendVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
          viewModelBindPhone = (((mViewModelBindPhoneAndroidViewViewOnClickListener == null)
              ? (mViewModelBindPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1())
              : mViewModelBindPhoneAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableInt viewModelButtonTypeObs = viewModel != null ? viewModel.getButtonTypeObs() : null;
        updateRegistration(0, viewModelButtonTypeObs);
        int viewModelButtonTypeObsGet = viewModelButtonTypeObs != null ? viewModelButtonTypeObs.get() : 0;
        buttonTypeNotZero = viewModelButtonTypeObsGet != 0;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> viewModelVerifyButtonTextObs = viewModel != null ? viewModel.getVerifyButtonTextObs() : null;
        updateRegistration(1, viewModelVerifyButtonTextObs);
        if (viewModelVerifyButtonTextObs != null) {
          viewModelVerifyButtonTextObsGet = viewModelVerifyButtonTextObs.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, viewModelAfterVerifyInput, null);
      TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, viewModelAfterPhoneInput, null);
      this.mboundView3.setOnClickListener(viewModelSendVerifyCode);
      this.tvConfirm.setOnClickListener(viewModelBindPhone);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView3.setEnabled(buttonTypeNotZero);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyButtonTextObsGet);
    }
  }

  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    private BindPhoneViewModel value;

    public AfterTextChangedImpl setValue(BindPhoneViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
      this.value.afterPhoneInput(arg0);
    }
  }

  public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
    private BindPhoneViewModel value;

    public AfterTextChangedImpl1 setValue(BindPhoneViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
      this.value.afterVerifyInput(arg0);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private BindPhoneViewModel value;

    public OnClickListenerImpl setValue(BindPhoneViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.sendVerifyCode();
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private BindPhoneViewModel value;

    public OnClickListenerImpl1 setValue(BindPhoneViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.bindPhone();
    }
  }
}
