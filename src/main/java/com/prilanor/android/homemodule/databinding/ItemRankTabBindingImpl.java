package com.prilanor.android.homemodule.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

import mine.BR;

/** The generated side of ItemRankTabBinding: the tab's name, highlighted while selected; a tap selects it. */
public class ItemRankTabBindingImpl extends ItemRankTabBinding {
  private long mDirtyFlags = -1;

  public ItemRankTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemRankTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[0]);
    tvRankTab.setTag(null);
    setRootTag(root);
    root.setOnClickListener(v -> {
      StarRankActVM vm = mVm;
      Integer position = mPosition;
      if (vm != null && position != null) {
        vm.onViewPageSelect(position);
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.item == variableId) {
      setItem((StarCategory) variable);
      return true;
    }
    if (BR.vm == variableId) {
      setVm((StarRankActVM) variable);
      return true;
    }
    if (BR.position == variableId) {
      setPosition((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable StarCategory item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable StarRankActVM vm) {
    this.mVm = vm;
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    StarCategory item = mItem;
    ObservableBoolean selected = item == null ? null : item.isSelect();
    updateRegistration(0, selected);
    boolean isSelected = selected != null && selected.get();
    tvRankTab.setText(item == null || item.getName() == null ? "" : item.getName());
    tvRankTab.setSelected(isSelected);
    tvRankTab.setTextColor(isSelected ? Color.parseColor("#FF08CFFF") : Color.parseColor("#FF333333"));
  }
}
