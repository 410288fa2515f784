/*
 * Binds the hot video rank layout to a HotVideoRankViewModel through a set of dirty bits: 0x1 for
 * the rank data field, 0x2 for the item list, 0x4 for the view model itself and 0x8 for a full
 * invalidation. Setters and the two observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views tied to them.
 * Clicks on the title bar are passed to the view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clickadapter.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import util.DimenUtils;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import callback.ClickListener;

import mine.BR;
import resources.R;

// Binding implementation for the hot video rank screen.
public class ActivityHotVideoRankBindingImpl extends ActivityHotVideoRankBinding
        implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go to slots 6 to 9 of the bindings array;
        // slots 0 to 5 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.bg_white, 8);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 9);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.prilanor.android.uikit.shape.ShapeFrameLayout mboundView4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ActivityHotVideoRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, which covers slots 0 to 9 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    public ActivityHotVideoRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange;
        // each cast relies on its slot holding the view type mapped for it.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                );
        this.backImage.setTag(null);
        this.titleBar.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView4 = (com.prilanor.android.uikit.shape.ShapeFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built once with this object as handler and id 1, then attached to the title bar in the
        // 0x8 block of executeBindings.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xd and 0xe, so a full invalidation runs every
                // block of executeBindings even without the data bits.
                mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false, so the caller knows this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass rereads the rank field and item list from the
            // new model but skips the fixed dimension block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRankFieldChange((androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp>) object, fieldId);
            case 1 :
                return onRankListChange((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onRankFieldChange(androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp> Rank, int fieldId) {
        // Only whole-object change notifications set bit 0x1; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankListChange(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> RankList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp> RankField1 = null;
        com.prilanor.android.homemodule.ui.bean.HotVideoResp Rank = null;
        OnItemBind<java.lang.Object> home = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> rankListItems = null;
        com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel ViewModel = mViewModel;
        java.lang.String RankFormatData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a rank field change sets only 0x1; 0x1 & 0xd is nonzero, so the title
            // text is refreshed, while 0x1 & 0xe is zero and the list block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read the rank data field
                    RankField1 = ViewModel.getRankData();
                }
                // Registers a listener on the current field so its changes reach onFieldChange
                // case 0; with no model or field, null is passed, which drops the old
                // registration.
                updateRegistration(0, RankField1);


                if (RankField1 != null) {
                    // read Rank.get()
                    Rank = RankField1.get();
                }


                // A null view model, field or value leaves the text null, so the title is cleared
                // and the old text is not kept.
                if (Rank != null) {
                    // read Rank.formatData
                    RankFormatData = Rank.getFormatData();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    home = ViewModel.getItemBinding();
                    rankListItems = ViewModel.getItems();
                }
                // The list is registered in slot 1 the same way, so list changes set bit 0x2 and
                // rebind the adapter.
                updateRegistration(1, rankListItems);
        }
        // Fixed sizes, margins, padding, text size and the click listener are applied only on a
        // full invalidation and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
                DimenUtils.setMarginTop(backImage, 10);
                DimenUtils.setSize(backImage, 520, 78);
                ViewBindingAdapters.setOnClick(this.titleBar, mCallback1);
                DimenUtils.setMarginTop(mboundView4, 56);
                DimenUtils.setMarginLeft(mboundView4, 24);
                DimenUtils.setMarginRight(mboundView4, 24);
                DimenUtils.setPaddingTop(mboundView5, 4);
                DimenUtils.setTextSize(titleText, 24);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both the item binding and the list stay null when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, ItemBinding.of(home), rankListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, RankFormatData);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before a view model is set, or after it is set to null, are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTitleBarClick();
        }
    }

}
