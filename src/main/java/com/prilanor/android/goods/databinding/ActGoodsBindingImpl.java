/*
 * Implements the act_goods binding. The constructor maps the view tree into a two-slot array: slot
 * 0 is the root ConstraintLayout and slot 1 is the TextView found by the text_goods id. It then
 * marks the binding dirty and requests a first rebind. The variable setters only store values, and
 * executeBindings writes nothing to the views, so each binding pass just clears the dirty flags.
 */
package com.prilanor.android.goods.databinding;

import generated.BindingIds;
import mine.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.goods.GoodsActivity;
import com.prilanor.android.goods.ui.viewmodel.GoodsActVm;

public class ActGoodsBindingImpl extends ActGoodsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text_goods view goes to slot 1, and slot 0 is kept for the root, which is why
    // mapBindings is given 2 slots.
    sViewsWithIds.put(ResourceIds.ViewIds.text_goods, 1);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag has served its purpose once mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is set, whatever the value was before, and that nonzero value keeps
      // hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id for any other variable returns false, telling the caller that this layout does not
    // declare it.
    boolean variableSet = true;
    if (BindingIds.activity == variableId) {
      // The cast throws ClassCastException if the caller passes an object of the wrong type for
      // this id.
      setActivity((com.prilanor.android.goods.GoodsActivity) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((com.prilanor.android.goods.ui.viewmodel.GoodsActVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable GoodsActivity Activity) {
    // The value is stored without setting a dirty bit or requesting a rebind.
    this.activity = Activity;
  }
  @Override
  public void setViewModel(@Nullable GoodsActVm ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expression writes to the views, so clearing the flags is the whole bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
