/*
 * Binds the video-list screen to a StarVideoActVM by watching five of its observables
 * (load-finished flag, merged item list, type, empty-data flag, sort) and turning their values
 * into visibilities, text colours, drawables and a RecyclerView adapter. onFieldChange sets a bit
 * in mDirtyFlags for each change; executeBindings copies and clears those bits, rereads only the
 * dirty observables and rewrites only the views that depend on them. Four clickable views route
 * through ClickListener stubs into _internalCallbackOnClick, which calls a view-model method. The
 * three included layouts share this binding's invalidation, lifecycle owner and execution.
 */
package com.prilanor.android.homemodule.databinding;

import util.DimenUtils;
import bindingadapter.ImageBindingAdapters;
import bindingadapter.RecyclerViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import clickadapter.ViewBindingAdapters;

import com.prilanor.android.common.databinding.IncludeListFooterBinding;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import mine.BR;
import homeres.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ActVideoListBindingImpl extends ActVideoListBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots: indices 0-14 are views of this layout and 15-17 hold the
        // included bindings, matching the casts of bindings[15], [16] and [17] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The action bar layout is included inside the view at index 1 (flContainer) and its
        // binding lands in slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {15},
            new int[] {ibaseres.R.layout.layout_action_bar_with_status_bar});
        // The empty-state layout is included inside mboundView12 and its binding lands in slot 17,
        // which becomes mbindingEmpty.
        sIncludes.setIncludes(12, 
            new String[] {"view_video_empty"},
            new int[] {17},
            new int[] {R.layout.view_video_empty});
        // The list footer is included inside mboundView13 and its binding lands in slot 16, which
        // becomes mbindingFooter.
        sIncludes.setIncludes(13, 
            new String[] {"include_list_footer"},
            new int[] {16},
            new int[] {commonres.R.layout.include_list_footer});
        // No views are collected by id alone, so each entry of the bindings array comes from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // bits 0x1-0x80: observed fields, 0x100: view model, 0x200: first binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final SafeAreaLayout mboundView0;
    /**
     * Sort-direction icon: executeBindings sets it to sort_up, sort_down or sort_def from the sort
     * value and sizes it on the first pass.
     */
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final RelativeLayout mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;

    /**
     * Collects the 18 views and included bindings from root using the static include table, then
     * hands the array to the main constructor.
     */
    public ActVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, matching ids 0-7 in onFieldChange, and hands the included
     * bindings and named views to the superclass. The four listeners are built once with source
     * ids 1-4 so _internalCallbackOnClick can tell the clicked view apart; invalidateAll at the
     * end makes the first executeBindings apply every value.
     */
    public ActVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ViewVideoEmptyBinding) bindings[17]
            , (IncludeListFooterBinding) bindings[16]
            , (LayoutActionBarWithStatusBarBinding) bindings[15]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (MySmartRefreshLayout) bindings[11]
            );
        // Each view's binding tag is cleared once the view is held in a field; setRootTag then
        // links root back to this binding.
        this.flContainer.setTag(null);
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvAllChildren.setTag(null);
        this.srlHot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 3);
        mCallback17 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone, which every view-writing mask in executeBindings
     * includes, so all observables are reread, the one-time sizes and click listeners are
     * reapplied, and the included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        actionBar.invalidateAll();
        mbindingFooter.invalidateAll();
        mbindingEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mbindingFooter.hasPendingBindings()) {
            return true;
        }
        if (mbindingEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; the value is cast to
     * StarVideoActVM, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StarVideoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarVideoActVM viewModel) {
        // Bit 0x100 is part of every observable mask in executeBindings, so a new view model, or
        // null, makes all five observables be reread and re-registered on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        mbindingFooter.setLifecycleOwner(lifecycleOwner);
        mbindingEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 load-finish flag, 1 item list, 2
     * type, 3 empty-data flag, 4 sort, with 5-7 mapped to the included bindings. A true result
     * asks the base class for a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllIsSelect((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((MergeObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelMType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNoContext((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMSort((ObservableInt) object, fieldId);
            case 5 :
                return onChangeMbindingEmpty((ViewVideoEmptyBinding) object, fieldId);
            case 6 :
                return onChangeActionBar((LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 7 :
                return onChangeMbindingFooter((IncludeListFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the whole-object change id sent by simple
     * observables, and ORs in its own bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 for the
     * view-model fields and 0x20, 0x40 and 0x80 for the included bindings. Any other field id is
     * ignored.
     */
    private boolean onChangeViewModelAllIsSelect(ObservableBoolean ViewModelAllIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MergeObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMType(ObservableInt ViewModelMType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContext(ObservableBoolean ViewModelNoContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSort(ObservableInt ViewModelMSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbindingEmpty(ViewVideoEmptyBinding MbindingEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbindingFooter(IncludeListFooterBinding MbindingFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving while views are being
     * written sets fresh bits for the next pass and is not lost. Bits above 0x200 are only set on
     * the local copy, to record which branch each value took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StarVideoActVM viewModel = mViewModel;
        int footerVisibility;
        OnItemBind<Object> viewModelItemBinding;
        Drawable selectIcon;
        int footerContainerVisibility;
        int sort;
        boolean sortIsThree;
        int hotTextColor;
        int defTextColor;
        int emptyVisibility;
        MergeObservableList viewModelItems;
        int selectTextColor;

        // 0x31f covers the five field bits plus view model and first pass; when none is set, the
        // defaults below are kept and only the one-time and include steps can run.
        if ((dirtyFlags & 0x31fL) != 0L) {
            // Load-finish flag (slot 0, from getLoadFinish): true shows the footer binding's root
            // (0, VISIBLE); false or a missing observable hides it (8, GONE).
            long allIsSelectDirty = dirtyFlags & 0x301L;
            if (allIsSelectDirty != 0L) {
                ObservableBoolean viewModelAllIsSelect;
                if (viewModel != null) {
                    viewModelAllIsSelect = viewModel.getLoadFinish();
                } else {
                    viewModelAllIsSelect = null;
                }
                // Moves the slot 0 listener to the current observable, dropping the one from a
                // previous view model; with null the slot is just unregistered.
                updateRegistration(0, viewModelAllIsSelect);
                boolean allIsSelect;
                if (viewModelAllIsSelect != null) {
                    allIsSelect = viewModelAllIsSelect.get();
                } else {
                    allIsSelect = false;
                }
                if (allIsSelectDirty != 0L) {
                    dirtyFlags |= allIsSelect ? 131072L : 65536L;
                }
                if (!allIsSelect) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }

            // The list and its OnItemBind are fetched together because the adapter needs both;
            // only the list is observed, so a new OnItemBind is picked up only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x302L) != 0L) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getMergeListObs();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(1, viewModelItems);
            } else {
                viewModelItems = null;
                viewModelItemBinding = null;
            }

            // Type (slot 2): value 1 selects the selected_gray icon; anything else, including a
            // null observable read as 0, selects icon_qc_dy_account_check. mboundView5 gets
            // color_white either way.
            long typeDirty = dirtyFlags & 0x304L;
            if (typeDirty != 0L) {
                ObservableInt viewModelMType;
                if (viewModel != null) {
                    viewModelMType = viewModel.getMType();
                } else {
                    viewModelMType = null;
                }
                updateRegistration(2, viewModelMType);
                boolean typeIsOne = (viewModelMType != null ? viewModelMType.get() : 0) == 1;
                if (typeDirty != 0L) {
                    if (typeIsOne) {
                        dirtyFlags |= 0x800000L | 33554432L;
                    } else {
                        dirtyFlags |= 0x400000L | 16777216L;
                    }
                }
                selectIcon = typeIsOne ? ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.selected_gray)
                        : ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.icon_qc_dy_account_check);
                selectTextColor = ViewDataBinding.getColorFromResource(mboundView5, R.color.color_white);
            } else {
                selectIcon = null;
                selectTextColor = 0;
            }

            // Empty-data flag (slot 3, from getEmptyDataObs) drives two views in opposite ways:
            // true shows the empty layout and hides mboundView13, false hides the empty layout and
            // shows mboundView13.
            long emptyDataDirty = dirtyFlags & 0x308L;
            if (emptyDataDirty != 0L) {
                ObservableBoolean viewModelEmptyData;
                if (viewModel != null) {
                    viewModelEmptyData = viewModel.getEmptyDataObs();
                } else {
                    viewModelEmptyData = null;
                }
                updateRegistration(3, viewModelEmptyData);
                boolean emptyData;
                if (viewModelEmptyData != null) {
                    emptyData = viewModelEmptyData.get();
                } else {
                    emptyData = false;
                }
                if (emptyDataDirty != 0L) {
                    if (emptyData) {
                        dirtyFlags |= 0x8000L | 524288L;
                    } else {
                        dirtyFlags |= 0x4000L | 262144L;
                    }
                }
                footerContainerVisibility = emptyData ? 8 : 0;
                if (!emptyData) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                footerContainerVisibility = 0;
                emptyVisibility = 0;
            }

            // Sort (slot 4), 0 when absent: 1 colours mboundView6 and 2 colours mboundView7 with
            // color_08CFFF, any other value leaves both white; sortIsThree is kept for the icon
            // step below.
            long sortDirty = dirtyFlags & 0x310L;
            if (sortDirty != 0L) {
                ObservableInt viewModelMSort;
                if (viewModel != null) {
                    viewModelMSort = viewModel.getMSort();
                } else {
                    viewModelMSort = null;
                }
                updateRegistration(4, viewModelMSort);
                if (viewModelMSort != null) {
                    sort = viewModelMSort.get();
                } else {
                    sort = 0;
                }
                boolean sortIsOne = sort == 1;
                boolean sortIsTwo = sort == 2;
                sortIsThree = sort == 3;
                if (sortDirty != 0L) {
                    dirtyFlags |= sortIsOne ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    dirtyFlags |= sortIsTwo ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    if (sortIsThree) {
                        dirtyFlags |= 0x2000L | 2097152L;
                    } else {
                        dirtyFlags |= 0x1000L | 1048576L;
                    }
                }
                hotTextColor = ViewDataBinding.getColorFromResource(mboundView6,
                        sortIsOne ? R.color.color_08CFFF : R.color.color_white);
                defTextColor = ViewDataBinding.getColorFromResource(mboundView7,
                        sortIsTwo ? R.color.color_08CFFF : R.color.color_white);
            } else {
                sort = 0;
                hotTextColor = 0;
                defTextColor = 0;
                sortIsThree = false;
            }
        } else {
            // These defaults never reach a view, because every write below is guarded by a mask
            // that is zero on this path.
            selectIcon = null;
            viewModelItems = null;
            viewModelItemBinding = null;
            sort = 0;
            footerVisibility = 0;
            selectTextColor = 0;
            hotTextColor = 0;
            defTextColor = 0;
            sortIsThree = false;
            footerContainerVisibility = 0;
            emptyVisibility = 0;
        }

        Drawable sortDefIcon;
        boolean durationSorted;
        // Bits 0x1000 and 0x100000 are set above only when the sort is dirty and not 3, so this
        // picks the fallback icon: sort 4 gives sort_down, anything else (for example 0) gives
        // sort_def.
        if ((dirtyFlags & 0x101000L) != 0L) {
            durationSorted = sort == 4;
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= durationSorted ? 2147483648L : 1073741824L;
            }
            sortDefIcon = (dirtyFlags & 0x1000L) != 0L
                    ? durationSorted ? ViewDataBinding.getDrawableFromResource(mboundView10, R.drawable.sort_down)
                    : ViewDataBinding.getDrawableFromResource(mboundView10, R.drawable.sort_def) : null;
        } else {
            sortDefIcon = null;
            durationSorted = false;
        }

        // Final duration state: sort 3 takes sort_up and is also treated as duration-sorted.
        // Example: sort 3 gives sort_up and color_08CFFF on mboundView9; sort 4 gives sort_down
        // and color_08CFFF; sort 1 gives sort_def with mboundView9 white and mboundView6
        // highlighted.
        long sortBindDirty = dirtyFlags & 0x310L;
        int durationTextColor;
        Drawable sortIcon;
        if (sortBindDirty != 0L) {
            sortIcon = sortIsThree ? ViewDataBinding.getDrawableFromResource(mboundView10, R.drawable.sort_up) : sortDefIcon;
            // sort 3 or 4 highlights the duration tab
            if (sortIsThree) {
                durationSorted = true;
            }
            if (sortBindDirty != 0L) {
                dirtyFlags |= durationSorted ? 536870912L : 268435456L;
            }
            durationTextColor = ViewDataBinding.getColorFromResource(mboundView9,
                    durationSorted ? R.color.color_08CFFF : R.color.color_white);
        } else {
            sortIcon = null;
            durationTextColor = 0;
        }

        if ((dirtyFlags & 0x308L) != 0L) {
            mbindingEmpty.getRoot().setVisibility(emptyVisibility);
            mboundView13.setVisibility(footerContainerVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            mbindingFooter.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ImageBindingAdapters.setDrawable(mboundView10, sortIcon);
            mboundView6.setTextColor(hotTextColor);
            mboundView7.setTextColor(defTextColor);
            mboundView9.setTextColor(durationTextColor);
        }
        // 0x200 comes only from invalidateAll, so these sizes, margins, paddings, text sizes and
        // click listeners are applied on the first pass and after each full invalidation, not on
        // ordinary observable changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            DimenUtils.setLeftMargin(mboundView10, 5);
            DimenUtils.setSize(mboundView10, 18, 20);
            DimenUtils.setTopMargin(mboundView2, 26);
            DimenUtils.setLeftPadding(mboundView2, 24);
            DimenUtils.setRightPadding(mboundView2, 24);
            // Click wiring: mboundView3 uses source 1, mboundView6 source 2, mboundView7 source 3
            // and mboundView8 source 4.
            ViewBindingAdapters.setOnClick(mboundView3, mCallback16);
            DimenUtils.setSize(mboundView4, 30, 30);
            DimenUtils.setLeftMargin(mboundView5, 5);
            DimenUtils.setTextSize(mboundView5, 28);
            ViewBindingAdapters.setOnClick(mboundView6, mCallback14);
            DimenUtils.setTextSize(mboundView6, 28);
            ViewBindingAdapters.setOnClick(mboundView7, mCallback15);
            DimenUtils.setLeftMargin(mboundView7, 32);
            DimenUtils.setRightMargin(mboundView7, 32);
            DimenUtils.setTextSize(mboundView7, 28);
            ViewBindingAdapters.setOnClick(mboundView8, mCallback17);
            DimenUtils.setTextSize(mboundView9, 28);
            RecyclerViewBindingAdapters.setNestedScrollingEnabled(rvAllChildren, Boolean.valueOf(false));
            DimenUtils.setLeftMargin(rvAllChildren, 24);
            DimenUtils.setRightMargin(rvAllChildren, 24);
            DimenUtils.setBottomPadding(rvAllChildren, 16);
            DimenUtils.setTopMargin(srlHot, 24);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, selectIcon);
            mboundView5.setTextColor(selectTextColor);
        }
        // Rebinds the list whenever the item list or view model changes; the four trailing nulls
        // leave the adapter and its options to the library defaults.
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(rvAllChildren, ItemBinding.of(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        // Included bindings run after this binding's own views, each applying its own pending
        // bits.
        ViewDataBinding.executeBindingsOn(actionBar);
        ViewDataBinding.executeBindingsOn(mbindingFooter);
        ViewDataBinding.executeBindingsOn(mbindingEmpty);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickListener was built with: 1 onClickGoods, 2 onDefSort, 3
        // onPraiseSort, 4 onDurationSort. Each branch reads mViewModel at click time and does
        // nothing when it is null, so clicks before setViewModel, or after it is set to null, are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StarVideoActVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickGoods();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StarVideoActVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDefSort();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StarVideoActVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPraiseSort();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StarVideoActVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationSort();
                }
                break;
            }
        }
    }

}
