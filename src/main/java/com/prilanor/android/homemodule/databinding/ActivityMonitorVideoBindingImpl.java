/*
 * Binds a VideoMonitorViewModel to a monitor screen that has three text inputs, several
 * visibility-switched views, an action bar include and a nested item binding. Observable changes
 * and setViewModel each set a bit in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, rereads only the view-model values whose bit is set, and pushes them into
 * the views. Text typed into the three EditTexts goes back to the view model through the
 * AfterTextChangedImpl watchers, and taps on three views reach it through
 * _internalCallbackOnClick. The two included bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mine.BR;
import app.home.core.R2;

import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import util.DimenUtils;
import clickadapter.ViewBindingAdapters;
import callback.ClickListener;

import resources.ModuleResources;

/**
 * Implements ClickHandler so that the ClickListener instances built in the constructor can call
 * back into _internalCallbackOnClick with their own number.
 */
public class ActivityMonitorVideoBindingImpl extends ActivityMonitorVideoBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 20 slots: indexes 0 to 16 are tagged views, 17 and 18 hold the
        // included bindings, and 19 is the status-bar view located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The action bar layout is included inside slot 1 (mboundView1), and its binding is stored
        // in slot 17. The item layout is included inside slot 12, the FrameLayout passed up as
        // flContainer, and its binding is stored in slot 18.
        sIncludes.setIncludes(1, new String[] {"layout_action_bar"}, new int[] {17}, new int[] {ModuleResources.LayoutIds.layout_action_bar});
        sIncludes.setIncludes(12, new String[] {"item_publish_video_monitor"}, new int[] {18}, new int[] {R2.layout.item_publish_video_monitor});
        sViewsWithIds = new SparseIntArray();
        // ll_status_bar carries no binding tag, so mapBindings finds it by resource id and places
        // it in slot 19.
        sViewsWithIds.put(R2.id.ll_status_bar, 19);
    }

    // views
    @NonNull
    public final SafeAreaLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final EditText mboundView11;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final ShapeTextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final EditText mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback93;
    @Nullable
    public final View.OnClickListener mCallback94;
    @Nullable
    public final View.OnClickListener mCallback92;
    // Inverse Binding Event Handlers
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2 mVmAwesomeDownandroid;
    /**
     * The three watcher holders start null and are created on the first pass that has a view
     * model; later passes reuse them and only swap the view model they call.
     */
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl mVmPayToandroid;
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1 mVmCommentTextandroid;

    /**
     * Bit map: 0x1 to 0x200 follow local field ids 0 to 9 (0x1 showContainer, 0x2 commentObs, 0x4
     * itemVideoMonitor, 0x8 isHaveMonitorObs, 0x10 awesomeDownObs, 0x20 actionBar, 0x40 the up
     * observable, 0x80 and 0x100 isEditChangeObs, 0x200 isPublishType), 0x400 is the view model
     * itself and 0x800 is a full invalidation. The starting -1 is replaced with 0x800 by the
     * constructor's invalidateAll before any pass runs.
     */
    public long dirtyFlags = -1;

    public ActivityMonitorVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 20 slots described by sIncludes and sViewsWithIds,
        // and the array is then handed to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 10 as the local field count, which matches the ids 0 to 9 handled in onFieldChange.
     * The casts throw ClassCastException if a slot holds a view of another type than the layout is
     * expected to have.
     */
    public ActivityMonitorVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (FrameLayout) bindings[12]
            , (com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding) bindings[18]
            , (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each tagged view has its tag cleared once it has been picked up, because the tags only
        // served to let mapBindings find it. setRootTag then links root back to this binding.
        this.flContainer.setTag(null);
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ShapeTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new ClickListener(this, 2);
        mCallback94 = new ClickListener(this, 3);
        mCallback92 = new ClickListener(this, 1);
        // Queues the first full pass. Until executeBindings runs, the views keep whatever the
        // layout gave them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 alone. Every mask in executeBindings contains 0x800, so
     * the next pass still redoes every block, including the one-time styling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        // The includes are invalidated as well, so their own full pass runs when executeBindingsOn
        // reaches them.
        actionBar.invalidateAll();
        itemVideoMonitor.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include has a dirty bit. The own flags are
     * read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (itemVideoMonitor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell that the
     * variable does not belong here. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model mask, so the next pass rereads all observables from the
            // new model and moves each registration over to them. A null model leaves every
            // observable null, so flags read false and texts null.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so that any lifecycle-aware bindings inside them follow
     * the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        itemVideoMonitor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that an observable was registered under in executeBindings. A handler
     * marks its bit only for BR._all, the field id that ObservableBoolean and ObservableField
     * report on set, and returning true makes the base class schedule a rebind; any other field id
     * is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Ids 2 and 5 are the included bindings. Their bits, 0x4 and 0x20, appear in no mask,
            // so such a change only leads to another pass, whose last step runs executeBindingsOn
            // for the includes.
            case 2 :
                return onChangeItemVideoMonitor((com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsHaveMonitorObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAwesomeDownObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPayToObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditChangeObs((androidx.databinding.ObservableBoolean) object, fieldId);
            // Ids 7 and 8 both watch isEditChangeObs: id 7 drives the save view's enabled state
            // and id 8 its background and text colour.
            case 8 :
                return onChangeViewModelIsEditChangeObs1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsPublishType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Example: showContainer.set(true) arrives here with BR._all and sets 0x1. On the next pass
     * only masks containing 0x1, that is 0xfdb and 0xc01, match, so only mboundView1's visibility
     * is recomputed.
     */
    private boolean onChangeViewModelIsShowContainer(androidx.databinding.ObservableBoolean ViewModelIsShowContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentObs(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideoMonitor(com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding ItemVideoMonitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveMonitorObs(androidx.databinding.ObservableBoolean ViewModelIsHaveMonitorObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwesomeDownObs(androidx.databinding.ObservableField<java.lang.String> ViewModelAwesomeDownObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayToObs(androidx.databinding.ObservableField<java.lang.String> ViewModelPayToObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditChangeObs(androidx.databinding.ObservableBoolean ViewModelIsEditChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This watches the same observable as the id 7 handler but marks its own bit, 0x100, which
     * only the 0xd00 masks test.
     */
    private boolean onChangeViewModelIsEditChangeObs1(androidx.databinding.ObservableBoolean ViewModelIsEditChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublishType(androidx.databinding.ObservableBoolean ViewModelIsPublishType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPayToObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwesomeDownObs = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelCommentTextandroidX = null;
        androidx.databinding.ObservableBoolean viewModelIsHaveMonitorObs = null;
        boolean viewModelIsHaveMonitorObsGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEditChangeObs = null;
        android.graphics.drawable.Drawable viewModelIsEditChangeObsBooleanVmStartRemindSaveEnablePaintableStartRemindSaveDisablePaintable = null;
        int viewModelIsEditChangeObsViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorWhiteViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorCommonTextDisable = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAwesomeDownandroidX = null;
        androidx.databinding.ObservableBoolean viewModelIsPublishType = null;
        boolean viewModelIsPublishTypeGet = false;
        int viewModelIsPublishTypeViewLEGONEViewModelGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentObs = null;
        boolean viewModelShowContainerGet = false;
        int viewModelIsShowContainerViewLEGONEViewModelGONE = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelPayToandroidX = null;
        java.lang.String viewModelAwesomeDownObsGet = null;
        java.lang.String viewModelCommentObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayToObs = null;
        int viewModelIsHaveMonitorObsViewLEGONEViewModelGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowContainer = null;
        // Reads mViewModel once, so the whole pass works with one model even if setViewModel is
        // called meanwhile.
        com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;
        boolean viewModelIsEditChangeObsBooleanTrue1 = false;

        // 0xfdb covers every bit that needs a view-model read. The include bits 0x4 and 0x20 are
        // left out because nothing read here depends on them.
        if ((dirtyFlags & 0xfdbL) != 0) {


            // Example: with dirtyFlags 0x1, 0x1 & 0xc01 is nonzero and this block runs; with
            // dirtyFlags 0x2 the result is 0 and showContainer is not reread.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContainer
                        viewModelShowContainer = viewModel.getShowContainer();
                    }
                    // Registers the observable under id 0, or drops the earlier listener when it
                    // is null, so that later set calls reach onFieldChange. A missing model or
                    // observable leaves the flag false, which gives GONE.
                    updateRegistration(0, viewModelShowContainer);


                    if (viewModelShowContainer != null) {
                        // read viewModel.showContainer.get()
                        viewModelShowContainerGet = viewModelShowContainer.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelShowContainerGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // viewModel.showContainer.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowContainerViewLEGONEViewModelGONE = ((viewModelShowContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentObs
                        viewModelCommentObs = viewModel.getCommentObs();
                    }
                    // Id 1 ties later commentObs changes to bit 0x2. A missing model or observable
                    // leaves the text null, which is pushed to mboundView5 as it is.
                    updateRegistration(1, viewModelCommentObs);


                    if (viewModelCommentObs != null) {
                        // read viewModel.commentObs.get()
                        viewModelCommentObsGet = viewModelCommentObs.get();
                    }
            }
            // The watchers depend only on which model is bound, so they are rebuilt for 0x400 or
            // 0x800 and never for a value change. Because setValue returns null for a null model,
            // all three watchers are then null and none is installed.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ((VideoMonitorViewModel) viewModel)::onCommentTextChange
                        viewModelCommentTextandroidX = (((mVmCommentTextandroid == null) ? (mVmCommentTextandroid = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1()) : mVmCommentTextandroid).setValue(viewModel));
                        // read ((VideoMonitorViewModel) viewModel)::onAwesomeUp
                        viewModelPayToandroidX = (((mVmPayToandroid == null) ? (mVmPayToandroid = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl()) : mVmPayToandroid).setValue(viewModel));
                        // read ((VideoMonitorViewModel) viewModel)::onAwesomeDown
                        viewModelAwesomeDownandroidX = (((mVmAwesomeDownandroid == null) ? (mVmAwesomeDownandroid = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2()) : mVmAwesomeDownandroid).setValue(viewModel));
                    }
            }
            // The result sets mboundView15's visibility further down: true gives VISIBLE, while
            // false or a missing observable gives GONE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHaveMonitorObs
                        viewModelIsHaveMonitorObs = viewModel.isHaveMonitorObs();
                    }
                    updateRegistration(3, viewModelIsHaveMonitorObs);


                    if (viewModelIsHaveMonitorObs != null) {
                        // read viewModel.isHaveMonitorObs.get()
                        viewModelIsHaveMonitorObsGet = viewModelIsHaveMonitorObs.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsHaveMonitorObsGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // viewModel.isHaveMonitorObs.get() ? View.VISIBLE : View.GONE
                    viewModelIsHaveMonitorObsViewLEGONEViewModelGONE = ((viewModelIsHaveMonitorObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awesomeDownObs
                        viewModelAwesomeDownObs = viewModel.getAwesomeDownObs();
                    }
                    // Id 4 ties later changes to bit 0x10. The value read here is written into
                    // mboundView11.
                    updateRegistration(4, viewModelAwesomeDownObs);


                    if (viewModelAwesomeDownObs != null) {
                        // read viewModel.awesomeDownObs.get()
                        viewModelAwesomeDownObsGet = viewModelAwesomeDownObs.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awesomeUpObs: the middle row is the likes threshold, sent as likeUpCount
                        viewModelPayToObs = viewModel.getAwesomeUpObs();
                    }
                    // Read under the names viewModelPayToObs and viewModelPayToObsGet, registered
                    // under id 6 and written into mboundView8.
                    updateRegistration(6, viewModelPayToObs);


                    if (viewModelPayToObs != null) {
                        // read viewModel.payToObs.get()
                        viewModelPayToObsGet = viewModelPayToObs.get();
                    }
            }
            // Only the enabled state of mboundView16 uses this read. The 0xd00 block rereads the
            // same observable for the colours, and either block on its own fills
            // viewModelIsEditChangeObsBooleanTrue1 for the writes that follow it.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditChangeObs
                        viewModelIsEditChangeObs = viewModel.isEditChangeObs();
                    }
                    updateRegistration(7, viewModelIsEditChangeObs);


                    if (viewModelIsEditChangeObs != null) {
                        // read viewModel.isEditChangeObs.get()
                        viewModelIsEditChangeObsBooleanTrue1 = viewModelIsEditChangeObs.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditChangeObs
                        viewModelIsEditChangeObs = viewModel.isEditChangeObs();
                    }
                    updateRegistration(8, viewModelIsEditChangeObs);


                    if (viewModelIsEditChangeObs != null) {
                        // read viewModel.isEditChangeObs.get()
                        viewModelIsEditChangeObsBooleanTrue1 = viewModelIsEditChangeObs.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsEditChangeObsBooleanTrue1) {
                            dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                    }
                }


                    // save button background and text colour follow viewModel.isEditChangeObs
                    viewModelIsEditChangeObsBooleanVmStartRemindSaveEnablePaintableStartRemindSaveDisablePaintable = getDrawableFromResource(mboundView16, ((viewModelIsEditChangeObsBooleanTrue1) ? (R2.DrawableIds.start_remind_save_enable) : (R2.DrawableIds.start_remind_save_disable)));
                    // Both lookups go through mboundView16's context. True picks
                    // start_remind_save_enable with color_white, and false picks
                    // start_remind_save_disable with common_text_disable.
                    viewModelIsEditChangeObsViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorWhiteViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorCommonTextDisable = getColorFromResource(mboundView16, ((viewModelIsEditChangeObsBooleanTrue1) ? (R2.ColorIds.color_white) : (R2.ColorIds.common_text_disable)));
            }
            // isPublishType sets the visibility of flContainer, the frame that holds the item
            // include.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPublishType
                        viewModelIsPublishType = viewModel.isPublishType();
                    }
                    updateRegistration(9, viewModelIsPublishType);


                    if (viewModelIsPublishType != null) {
                        // read viewModel.isPublishType.get()
                        viewModelIsPublishTypeGet = viewModelIsPublishType.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsPublishTypeGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // viewModel.isPublishType.get() ? View.VISIBLE : View.GONE
                    viewModelIsPublishTypeViewLEGONEViewModelGONE = ((viewModelIsPublishTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when one of its
        // own inputs, the model or the full-invalidation bit is dirty.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.flContainer.setVisibility(viewModelIsPublishTypeViewLEGONEViewModelGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // itemVideoMonitor gets the same model here, and binds from it during its own pass at
            // the end of this method.
            this.itemVideoMonitor.setViewModel(viewModel);
            // Watchers are attached before the setText calls further down. Text pushed from the
            // view model can therefore also reach onAwesomeDown, onCommentTextChange and onAwesomeUp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, viewModelAwesomeDownandroidX, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, viewModelCommentTextandroidX, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, viewModelPayToandroidX, null);
        }
        // Only a full invalidation, such as the one from the constructor, applies this fixed
        // sizing, padding, font and click wiring. Model and observable changes skip it, so these
        // values are set once per invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            DimenUtils.setStatusBar(this.actionBar.getRoot(), 88);
            DimenUtils.fontFamilyNumber(this.mboundView10, 28);
            DimenUtils.fontFamilyNumber(this.mboundView11, 28);
            ViewBindingAdapters.setOnClickListener(this.mboundView13, mCallback92);
            DimenUtils.textSize(this.mboundView13, 4);
            DimenUtils.fontFamilyNumber(this.mboundView13, 28);
            DimenUtils.setStatusBar(this.mboundView14, 98);
            DimenUtils.paddingLeft(this.mboundView14, 8);
            DimenUtils.paddingTop(this.mboundView14, 12);
            DimenUtils.paddingRight(this.mboundView14, 12);
            DimenUtils.paddingBottom(this.mboundView14, 8);
            ViewBindingAdapters.setOnClickListener(this.mboundView15, mCallback93);
            DimenUtils.textSize(this.mboundView15, 12);
            DimenUtils.textColor(this.mboundView15, 12);
            DimenUtils.fontFamilyNumber(this.mboundView15, 32);
            ViewBindingAdapters.setOnClickListener(this.mboundView16, mCallback94);
            DimenUtils.textSize(this.mboundView16, 12);
            DimenUtils.textColor(this.mboundView16, 12);
            DimenUtils.fontFamilyNumber(this.mboundView16, 32);
            DimenUtils.paddingLeft(this.mboundView3, 36);
            DimenUtils.paddingBottom(this.mboundView3, 36);
            DimenUtils.fontFamilyNumber(this.mboundView4, 28);
            DimenUtils.fontFamilyNumber(this.mboundView5, 28);
            DimenUtils.paddingLeft(this.mboundView6, 36);
            DimenUtils.paddingBottom(this.mboundView6, 36);
            DimenUtils.fontFamilyNumber(this.mboundView7, 28);
            DimenUtils.fontFamilyNumber(this.mboundView8, 28);
            DimenUtils.paddingLeft(this.mboundView9, 36);
            DimenUtils.paddingBottom(this.mboundView9, 36);
            DimenUtils.paddingTop(this.llContent, 24);
            DimenUtils.paddingRight(this.llContent, 24);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView1 is the view that holds the action bar include, so hiding it hides the
            // action bar as well.
            this.mboundView1.setVisibility(viewModelIsShowContainerViewLEGONEViewModelGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Pushes the down value into mboundView11. Because its watcher was attached earlier in
            // the pass, the text arriving here also reaches onAwesomeDown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAwesomeDownObsGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView15.setVisibility(viewModelIsHaveMonitorObsViewLEGONEViewModelGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, viewModelIsEditChangeObsBooleanVmStartRemindSaveEnablePaintableStartRemindSaveDisablePaintable);
            this.mboundView16.setTextColor(viewModelIsEditChangeObsViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorWhiteViewModelAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView16MboundView16AndroidColorCommonTextDisable);
        }
        // The enabled state follows id 7 alone, while the background and colour above follow id 8;
        // both come from isEditChangeObs.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView16.setEnabled(viewModelIsEditChangeObsBooleanTrue1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Pushes the comment value into mboundView5, where the watcher then forwards it to
            // onCommentTextChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommentObsGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPayToObsGet);
        }
        // The includes run last, after this pass has handed itemVideoMonitor its model and updated
        // mboundView1, so they see the current state.
        executeBindingsOn(actionBar);
        executeBindingsOn(itemVideoMonitor);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        /**
         * Returns itself only when it is bound to a non-null model. The null result makes
         * setTextWatcher leave mboundView11 without a watcher, so afterTextChanged never runs with
         * a null value.
         */
        public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2 setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
                // Runs after each edit of mboundView11, including text set from awesomeDownObs,
                // and hands the Editable to onAwesomeDown.
                this.value.onAwesomeDown(s);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        /**
         * Same pattern for onAwesomeUp. A null view model gives a null listener, and no watcher is
         * installed.
         */
        public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
                // Installed on mboundView8, so each edit there, typed or set from the up
                // observable, ends in onAwesomeUp.
                this.value.onAwesomeUp(s);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        /**
         * Used for mboundView5. Returning null for a null model keeps onCommentTextChange from
         * being called with no model bound.
         */
        public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1 setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
                this.value.onCommentTextChange(s);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to a ClickListener in the constructor. Each case reads
        // mViewModel once and does nothing while no model is bound, and an id with no case is
        // ignored.
        switch(sourceId) {
            // Case 2 is wired to mboundView15, whose visibility follows isHaveMonitorObs.
            case 2: {
                // localize variables for thread safety
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDeleteConfirm();
                }
                break;
            }
            // Case 3 is wired to mboundView16, the view whose enabled state and colours follow
            // isEditChangeObs.
            case 3: {
                // localize variables for thread safety
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            // Case 1 is wired to mboundView13.
            case 1: {
                // localize variables for thread safety
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showKnowDialog();
                }
                break;
            }
        }
    }
}
