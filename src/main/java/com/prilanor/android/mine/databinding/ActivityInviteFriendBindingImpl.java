package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mine.BR;

/**
 * The generated side of ActivityInviteFriendBinding: binds the view model's posters (items with
 * their item binding) to the pager, and the save and share clicks to the view model.
 */
public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private OnClickListenerImpl mViewModelBaoCunImageClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelInviteFriendClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1;

  public ActivityInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSavePoster.setTag(null);
    this.tvShareWx.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((InviteFriendVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InviteFriendVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItems((ObservableList<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(ObservableList<String> ViewModelItems, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding<String> viewModelItemBinding = null;
    ObservableList<String> viewModelItems = null;
    OnClickListenerImpl viewModelBaoCunImageClick = null;
    OnClickListenerImpl1 viewModelInviteFriendClick = null;
    InviteFriendVM viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          viewModelItemBinding = viewModel.getItemBinding();
          viewModelBaoCunImageClick = (((mViewModelBaoCunImageClickAndroidViewViewOnClickListener == null)
              ? (mViewModelBaoCunImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
              : mViewModelBaoCunImageClickAndroidViewViewOnClickListener).setValue(viewModel));
          viewModelInviteFriendClick = (((mViewModelInviteFriendClickAndroidViewViewOnClickListener == null)
              ? (mViewModelInviteFriendClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
              : mViewModelInviteFriendClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
      if (viewModel != null) {
        viewModelItems = viewModel.getItems();
      }
      updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvSavePoster.setOnClickListener(viewModelBaoCunImageClick);
      this.tvShareWx.setOnClickListener(viewModelInviteFriendClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // What the ViewPager2 binding adapter of the collection-adapter library does: one adapter kept
      // on the pager, given the item binding and the (observed) items.
      if (viewModelItemBinding != null || viewModelItems != null) {
        @SuppressWarnings("unchecked")
        BindingRecyclerViewAdapter<String> adapter = (BindingRecyclerViewAdapter<String>) this.viewPager.getAdapter();
        if (adapter == null) {
          adapter = new BindingRecyclerViewAdapter<>();
        }
        if (viewModelItemBinding != null) {
          adapter.setItemBinding(viewModelItemBinding);
        }
        adapter.setItems(viewModelItems);
        if (this.viewPager.getAdapter() != adapter) {
          this.viewPager.setAdapter(adapter);
        }
      }
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private InviteFriendVM value;

    public OnClickListenerImpl setValue(InviteFriendVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.baoCunImageClick();
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private InviteFriendVM value;

    public OnClickListenerImpl1 setValue(InviteFriendVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.inviteFriendClick();
    }
  }
}
