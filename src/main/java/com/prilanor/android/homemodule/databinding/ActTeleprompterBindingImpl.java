package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lany.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;

import mine.BR;

/** The generated side of ActTeleprompterBinding: maps the views and binds the script both ways to viewModel.inputField. */
public class ActTeleprompterBindingImpl extends ActTeleprompterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"layout_action_bar"}, new int[] {14}, new int[] {R.layout.layout_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerView, 2);
    sViewsWithIds.put(R.id.flTextPrompter, 3);
    sViewsWithIds.put(R.id.flFloatPrompter, 4);
    sViewsWithIds.put(R.id.flVoicePrompter, 5);
    sViewsWithIds.put(R.id.ivQuestion, 6);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.tvTip, 10);
    sViewsWithIds.put(R.id.tvTextCountTip, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /** Writes the typed script back into viewModel.inputField. */
  private final InverseBindingListener contentEditAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      TeleprompterActVM viewModel = mViewModel;
      if (viewModel != null) {
        String text = contentEdit.getText() == null ? "" : contentEdit.getText().toString();
        ObservableField<String> field = viewModel.getInputField();
        if (!text.equals(field.get())) {
          field.set(text);
        }
      }
    }
  };

  private long mDirtyFlags = -1;

  public ActTeleprompterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActTeleprompterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BannerView) bindings[2]
        , (ScrollEditText) bindings[1]
        , (ShapeFrameLayout) bindings[3]
        , (ShapeFrameLayout) bindings[4]
        , (ShapeFrameLayout) bindings[5]
        , (LayoutActionBarBinding) bindings[14]
        , (ImageView) bindings[6]
        // the screen has no history icon or history list: nothing shows or reads them
        , null
        , null
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentEdit.setTag(null);
    // Listens from the start, so text the screen puts in before the first bind reaches the view model.
    TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditAttrChanged);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    if (actionBar != null) {
      actionBar.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return actionBar != null && actionBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((TeleprompterActVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TeleprompterActVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    if (actionBar != null) {
      actionBar.setLifecycleOwner(lifecycleOwner);
    }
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
    TeleprompterActVM viewModel = mViewModel;
    String input = null;
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.getInputField() : null;
      updateRegistration(0, field);
      if (field != null) {
        input = field.get();
      }
      String shown = contentEdit.getText() == null ? "" : contentEdit.getText().toString();
      if (input != null && !input.equals(shown)) {
        TextViewBindingAdapter.setText(this.contentEdit, input);
        contentEdit.setSelection(contentEdit.length());
      }
    }
    if (actionBar != null) {
      executeBindingsOn(actionBar);
    }
  }
}
