package com.prilanor.android.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.base.RealmNameVM;

import mine.BR;
import com.prilanor.android.ibase.R;

/** The generated side of DialogSetRealmNameBinding: maps the views by id and binds its variables. */
public class DialogSetRealmNameBindingImpl extends DialogSetRealmNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.et_realm_name, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.ok, 4);
  }

  private long mDirtyFlags = -1;
  private boolean listenersSet;

  public DialogSetRealmNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogSetRealmNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
    // The layout's only variable is viewModel: a RealmNameVM under its id is taken as it.
    if (variableId == BR.viewModel && (variable == null || variable instanceof RealmNameVM)) {
      setViewModel((RealmNameVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RealmNameVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change of viewModel.realmName binds again, so the box shows the field's new value.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    RealmNameVM viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // @={viewModel.realmName}: the field's text goes to the box, the box's edits back to the field.
    updateRegistration(0, viewModel.getRealmName());
    String text = viewModel.getRealmName().get();
    if (!android.text.TextUtils.equals(etRealmName.getText(), text)) {
      etRealmName.setText(text);
    }
    if (!listenersSet) {
      listenersSet = true;
      etRealmName.addTextChangedListener(new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
          RealmNameVM vm = mViewModel;
          if (vm != null) {
            vm.getRealmName().set(s.toString());
          }
        }
      });
      // @{() -> viewModel.cancel()} and @{() -> viewModel.confirm()}
      cancel.setOnClickListener(v -> {
        RealmNameVM vm = mViewModel;
        if (vm != null) {
          vm.cancel();
        }
      });
      ok.setOnClickListener(v -> {
        RealmNameVM vm = mViewModel;
        if (vm != null) {
          vm.confirm();
        }
      });
    }
  }
}
