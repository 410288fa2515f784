/*
 * Binds a form of labelled rows, five text fields, two switches and a save/cancel button pair to a
 * MonitorActVM. It reads the view model's observable fields, registers for their changes, and
 * pushes text, checked states, visibility and click handlers into the views. Each change sets a
 * bit in mDirtyFlags under a lock and schedules a rebind. executeBindings then snapshots and
 * clears the bits, recomputes only the values whose bits are set, and applies them. The included
 * action bar binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one, while clicks arrive at onClick and are forwarded to the view
 * model.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import util.DimenUtils;

import be.ItemBindingAdapters;
import be.ItemState;
import clickadapter.ViewBindingAdapters;

import mine.BR;
import app.home.core.R;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import callback.ClickListener;

/**
 * Implementing ClickHandler lets the ClickListener objects built in the constructor with source
 * ids 1 to 3 call back into onClick.
 */
public class ActStarRemindBindingImpl extends ActStarRemindBinding implements ClickListener.ClickHandler {

    /**
     * Describes 35 binding slots; slot 1, rootLayout, includes layout_action_bar_with_status_bar,
     * whose binding fills index 34 of the bindings array and is passed to the super constructor as
     * actionBar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no view is looked up by id alone; every bound view is found through its slot
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1,
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {34},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SafeAreaLayout safeAreaLayout;
    /**
     * Each view field is taken from a fixed slot of the bindings array, and slot order does not
     * follow field order, e.g. soundLayout is slot 2 while dateLayout is slot 18.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final View timeDivider;
    @NonNull
    public final LinearLayout repeatLayout;
    @NonNull
    public final TextView repeatLabel;
    @NonNull
    public final View repeatDivider;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final LinearLayout soundLayout;
    @NonNull
    public final View soundDivider;
    @NonNull
    public final LinearLayout vibrateLayout;
    @NonNull
    public final TextView vibrateLabel;
    @NonNull
    public final LinearLayout advanceLayout;
    @NonNull
    public final TextView advanceLabel;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ShapeTextView saveButton;
    @NonNull
    public final Space saveSpace;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final SwitchCompat alertSwitch;
    @NonNull
    public final View alertDivider;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView extraLabel;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final View extraDivider;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Built in the constructor with source ids 3, 1 and 2 respectively, and attached only in the
     * full-rebind pass: mCallback11 to actionLayout, mCallback12 to saveButton, mCallback13 to
     * cancelButton.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view tree and fills a 35-slot array, using sIncludes for the
     * action bar, before the main constructor reads the slots.
     */
    public ActStarRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActStarRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the registration ids 0 to 9 used by
        // updateRegistration and onFieldChange; the five EditText fields come from slots 12, 20,
        // 16, 27 and 24.
        super(bindingComponent, root, 10
            , (EditText) bindings[12]
            , (EditText) bindings[20]
            , (EditText) bindings[16]
            , (EditText) bindings[27]
            , (EditText) bindings[24]
            , (LayoutActionBarWithStatusBarBinding) bindings[34]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array;
        // setRootTag below then marks the root so the binding can be found from it.
        this.timeEdit.setTag(null);
        this.dateEdit.setTag(null);
        this.repeatEdit.setTag(null);
        this.advanceEdit.setTag(null);
        this.vibrateEdit.setTag(null);
        this.safeAreaLayout = (SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.timeLayout = (LinearLayout) bindings[10];
        this.timeLayout.setTag(null);
        this.timeLabel = (TextView) bindings[11];
        this.timeLabel.setTag(null);
        this.timeDivider = (View) bindings[13];
        this.timeDivider.setTag(null);
        this.repeatLayout = (LinearLayout) bindings[14];
        this.repeatLayout.setTag(null);
        this.repeatLabel = (TextView) bindings[15];
        this.repeatLabel.setTag(null);
        this.repeatDivider = (View) bindings[17];
        this.repeatDivider.setTag(null);
        this.dateLayout = (LinearLayout) bindings[18];
        this.dateLayout.setTag(null);
        this.dateLabel = (TextView) bindings[19];
        this.dateLabel.setTag(null);
        this.soundLayout = (LinearLayout) bindings[2];
        this.soundLayout.setTag(null);
        this.soundDivider = (View) bindings[21];
        this.soundDivider.setTag(null);
        this.vibrateLayout = (LinearLayout) bindings[22];
        this.vibrateLayout.setTag(null);
        this.vibrateLabel = (TextView) bindings[23];
        this.vibrateLabel.setTag(null);
        this.advanceLayout = (LinearLayout) bindings[25];
        this.advanceLayout.setTag(null);
        this.advanceLabel = (TextView) bindings[26];
        this.advanceLabel.setTag(null);
        this.actionLayout = (LinearLayout) bindings[28];
        this.actionLayout.setTag(null);
        this.actionLabel = (TextView) bindings[29];
        this.actionLabel.setTag(null);
        this.titleLabel = (TextView) bindings[3];
        this.titleLabel.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[30];
        this.buttonLayout.setTag(null);
        this.saveButton = (ShapeTextView) bindings[31];
        this.saveButton.setTag(null);
        this.saveSpace = (Space) bindings[32];
        this.saveSpace.setTag(null);
        this.cancelButton = (TextView) bindings[33];
        this.cancelButton.setTag(null);
        this.alertSwitch = (SwitchCompat) bindings[4];
        this.alertSwitch.setTag(null);
        this.alertDivider = (View) bindings[5];
        this.alertDivider.setTag(null);
        this.extraLayout = (LinearLayout) bindings[6];
        this.extraLayout.setTag(null);
        this.extraLabel = (TextView) bindings[7];
        this.extraLabel.setTag(null);
        this.vibrateSwitch = (SwitchCompat) bindings[8];
        this.vibrateSwitch.setTag(null);
        this.extraDivider = (View) bindings[9];
        this.extraDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        mCallback12 = new ClickListener(this, 2);
        // Schedules the first full pass, so every dimension, click listener and view model value
        // is applied before the screen is first drawn.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it, replacing the all-ones start value; every apply mask in
     * executeBindings (0xc01 through 0xe00) contains 0x800, so this one bit forces every value to
     * be recomputed and applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True when any bit of this binding is set or the included action bar still has work; the lock
     * is held only while reading this binding's own flags.
     */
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
        return false;
    }

    /**
     * Only BR.viewModel is accepted; the value is cast to MonitorActVM, so another type throws
     * ClassCastException, while null is passed through and clears the view model. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MonitorActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every per-field mask in executeBindings contains 0x400, so swapping the view model re-reads
     * all ten observables and moves their registrations to the new objects; for example 0x400 &
     * 0xc80 is non-zero, so visibility is recomputed.
     */
    @Override
    public void setViewModel(@Nullable MonitorActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included action bar binding gets the same owner, so both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true requests a rebind,
        // and an id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0 :
                return onAlertChanged((ObservableInt) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onActionBarChanged((LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 6 :
                return onSaveEnabledChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onVisibleChanged((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onVibrateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to BR._all and ORs in the bit 1 << slot (slot 0 sets 0x1, slot
     * 7 sets 0x80); any other fieldId returns false and causes no rebind.
     */
    private boolean onAlertChanged(ObservableInt ViewModelAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(ObservableField<String> ViewModelFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(ObservableField<String> ViewModelThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionBarChanged(LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSaveEnabledChanged(ObservableBoolean ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableField<Integer> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVibrateChanged(ObservableInt ViewModelVibrate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonitorActVM viewModel = mViewModel;
        ItemState viewModelTimeItemState;
        ItemState viewModelDateItemState;
        ItemState viewModelAdvanceItemState;
        ItemState viewModelVibrateItemState;
        CompoundButton.OnCheckedChangeListener viewModelAlertCheckedListener;
        CompoundButton.OnCheckedChangeListener viewModelVibrateCheckedListener;
        boolean viewModelAlertGetInt1;
        Drawable cancelButtonBackground;
        int cancelButtonTextColor;
        float cancelButtonAlpha;
        String viewModelFirstTextGet;
        String viewModelThirdTextGet;
        String viewModelSecondTextGet;
        boolean viewModelSaveEnabledGet;
        int viewModelSaveEnabledViewVISIBLEViewGONE;
        int viewModelVisibleViewVISIBLEViewGONE;
        int viewModelVisibleViewGONEViewVISIBLE;
        String viewModelNameGet;
        boolean viewModelVibrateGetInt1;

        // 0xfdf covers bits 0 to 4 and 6 to 11, everything but the action bar bit 0x20; when only
        // the action bar is dirty, the else branch defaults every value and all apply steps below
        // skip, leaving just executeBindingsOn.
        if ((dirtyFlags & 0xfdfL) != 0) {
            // Item states and switch listeners come from plain getters, not observables, so they
            // are refreshed only on a view model swap or a full rebind; with a null view model
            // they stay null and null is applied.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                viewModelDateItemState = viewModel.getDateItemState();
                viewModelAlertCheckedListener = viewModel.getAlertCheckedListener();
                viewModelVibrateCheckedListener = viewModel.getVibrateCheckedListener();
                viewModelVibrateItemState = viewModel.getVibrateItemState();
                viewModelAdvanceItemState = viewModel.getAdvanceItemState();
                viewModelTimeItemState = viewModel.getTimeItemState();
            } else {
                viewModelDateItemState = null;
                viewModelAlertCheckedListener = null;
                viewModelVibrateCheckedListener = null;
                viewModelVibrateItemState = null;
                viewModelAdvanceItemState = null;
                viewModelTimeItemState = null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.alert
                ObservableInt viewModelAlert = viewModel != null ? viewModel.getAlert() : null;
                // Keeps slot 0 tied to whichever ObservableInt the current view model returns, so
                // later changes to it reach onFieldChange case 0.
                updateRegistration(0, viewModelAlert);
                // read (viewModel.alert.get()) == (1)
                viewModelAlertGetInt1 = (viewModelAlert != null ? viewModelAlert.get() : 0) == 1;
            } else {
                viewModelAlertGetInt1 = false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewModel.enabled
                ObservableBoolean viewModelEnabled = viewModel != null ? viewModel.getEnabled() : null;
                updateRegistration(1, viewModelEnabled);
                // read viewModel.enabled.get()
                boolean viewModelEnabledGet = viewModelEnabled != null ? viewModelEnabled.get() : false;
                // These extra bits are set only in the local copy, recording which branch the
                // boolean took; mDirtyFlags is left alone.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.enabled.get() ? @drawable/start_remind_save_disable : @drawable/start_remind_save_enable
                cancelButtonBackground = viewModelEnabledGet
                        ? getDrawableFromResource(cancelButton, R.drawable.start_remind_save_disable)
                        : getDrawableFromResource(cancelButton, R.drawable.start_remind_save_enable);
                // read viewModel.enabled.get() ? @color/common_text_disable : @color/white
                cancelButtonTextColor = viewModelEnabledGet
                        ? getColorFromResource(cancelButton, R.color.common_text_disable)
                        : getColorFromResource(cancelButton, R.color.white);
                // read viewModel.enabled.get() ? 0.1f : 1f
                cancelButtonAlpha = viewModelEnabledGet ? 0.1f : 1f;
            } else {
                // Placeholder values; the apply step for the cancel button uses the same 0xc02
                // mask, so they are never applied.
                cancelButtonBackground = null;
                cancelButtonAlpha = 0f;
                cancelButtonTextColor = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.getFirstText()
                ObservableField<String> viewModelFirstTextField = viewModel != null ? viewModel.getFirstText() : null;
                // firstText is shown in dateEdit.
                updateRegistration(2, viewModelFirstTextField);
                // read viewModel.getFirstText().get()
                viewModelFirstTextGet = viewModelFirstTextField != null ? viewModelFirstTextField.get() : null;
            } else {
                viewModelFirstTextGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel.getThirdText()
                ObservableField<String> viewModelThirdTextField = viewModel != null ? viewModel.getThirdText() : null;
                // thirdText is shown in vibrateEdit.
                updateRegistration(3, viewModelThirdTextField);
                // read viewModel.getThirdText().get()
                viewModelThirdTextGet = viewModelThirdTextField != null ? viewModelThirdTextField.get() : null;
            } else {
                viewModelThirdTextGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.getSecondText()
                ObservableField<String> viewModelSecondTextField = viewModel != null ? viewModel.getSecondText() : null;
                // secondText is shown in repeatEdit.
                updateRegistration(4, viewModelSecondTextField);
                // read viewModel.getSecondText().get()
                viewModelSecondTextGet = viewModelSecondTextField != null ? viewModelSecondTextField.get() : null;
            } else {
                viewModelSecondTextGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read viewModel.saveEnabled
                ObservableBoolean viewModelSaveEnabled = viewModel != null ? viewModel.getSaveEnabled() : null;
                updateRegistration(6, viewModelSaveEnabled);
                // read viewModel.saveEnabled.get()
                viewModelSaveEnabledGet = viewModelSaveEnabled != null ? viewModelSaveEnabled.get() : false;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelSaveEnabledGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.saveEnabled.get() ? View.VISIBLE : View.GONE
                viewModelSaveEnabledViewVISIBLEViewGONE = viewModelSaveEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelSaveEnabledGet = false;
                viewModelSaveEnabledViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read viewModel.visible
                ObservableField<Integer> viewModelVisible = viewModel != null ? viewModel.getVisible() : null;
                updateRegistration(7, viewModelVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get()) == (1)
                boolean viewModelVisibleGetInt1 = safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null) == 1;
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelVisibleGetInt1) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                    }
                }
                // The two values are always opposite: with visible 1, dateEdit, the repeat, date,
                // sound and extra rows and their dividers are VISIBLE while timeLayout and
                // timeDivider are GONE; any other value flips both groups.
                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGetInt1 ? View.VISIBLE : View.GONE;
                viewModelVisibleViewGONEViewVISIBLE = viewModelVisibleGetInt1 ? View.GONE : View.VISIBLE;
            } else {
                viewModelVisibleViewGONEViewVISIBLE = 0;
                viewModelVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read viewModel.getNameField()
                ObservableField<String> viewModelNameField = viewModel != null ? viewModel.getNameField() : null;
                // nameField is shown in advanceEdit.
                updateRegistration(8, viewModelNameField);
                // read viewModel.getNameField().get()
                viewModelNameGet = viewModelNameField != null ? viewModelNameField.get() : null;
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // read viewModel.vibrate
                ObservableInt viewModelVibrate = viewModel != null ? viewModel.getVibrate() : null;
                updateRegistration(9, viewModelVibrate);
                // read (viewModel.vibrate.get()) == (1)
                viewModelVibrateGetInt1 = (viewModelVibrate != null ? viewModelVibrate.get() : 0) == 1;
            } else {
                viewModelVibrateGetInt1 = false;
            }
        } else {
            viewModelSecondTextGet = null;
            viewModelThirdTextGet = null;
            viewModelVibrateCheckedListener = null;
            viewModelTimeItemState = null;
            viewModelDateItemState = null;
            viewModelNameGet = null;
            viewModelAdvanceItemState = null;
            viewModelFirstTextGet = null;
            viewModelVibrateItemState = null;
            viewModelAlertCheckedListener = null;
            cancelButtonBackground = null;
            viewModelVisibleViewGONEViewVISIBLE = 0;
            viewModelSaveEnabledGet = false;
            viewModelVisibleViewVISIBLEViewGONE = 0;
            viewModelVibrateGetInt1 = false;
            viewModelAlertGetInt1 = false;
            cancelButtonAlpha = 0f;
            cancelButtonTextColor = 0;
            viewModelSaveEnabledViewVISIBLEViewGONE = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on a full rebind: fixed numbers are passed to DimenUtils for sizes and
            // paddings, and click listeners are attached; none depend on the view model, so a view
            // model swap does not reapply them.
            DimenUtils.textSize(this.timeEdit, 28);
            DimenUtils.textSize(this.dateEdit, 28);
            DimenUtils.textSize(this.repeatEdit, 28);
            DimenUtils.textSize(this.advanceEdit, 28);
            DimenUtils.textSize(this.vibrateEdit, 28);
            DimenUtils.height(this.timeLayout, 96);
            DimenUtils.paddingLeft(this.timeLayout, 20);
            DimenUtils.paddingRight(this.timeLayout, 20);
            DimenUtils.textSize(this.timeLabel, 28);
            DimenUtils.height(this.repeatLayout, 96);
            DimenUtils.paddingLeft(this.repeatLayout, 20);
            DimenUtils.paddingRight(this.repeatLayout, 20);
            DimenUtils.textSize(this.repeatLabel, 28);
            DimenUtils.height(this.dateLayout, 96);
            DimenUtils.paddingLeft(this.dateLayout, 20);
            DimenUtils.paddingRight(this.dateLayout, 20);
            DimenUtils.textSize(this.dateLabel, 28);
            DimenUtils.height(this.soundLayout, 96);
            DimenUtils.paddingLeft(this.soundLayout, 20);
            DimenUtils.paddingRight(this.soundLayout, 20);
            DimenUtils.height(this.vibrateLayout, 96);
            DimenUtils.paddingLeft(this.vibrateLayout, 20);
            DimenUtils.paddingRight(this.vibrateLayout, 20);
            DimenUtils.textSize(this.vibrateLabel, 28);
            DimenUtils.height(this.advanceLayout, 96);
            DimenUtils.paddingLeft(this.advanceLayout, 20);
            DimenUtils.paddingRight(this.advanceLayout, 20);
            DimenUtils.textSize(this.advanceLabel, 28);
            // The click callbacks read mViewModel when clicked, so swapping the view model needs
            // no re-wiring.
            ViewBindingAdapters.setOnClick(this.actionLayout, this.mCallback11);
            DimenUtils.minHeight(this.actionLayout, 96);
            DimenUtils.drawablePadding(this.actionLabel, 4);
            DimenUtils.textSize(this.actionLabel, 28);
            DimenUtils.textSize(this.titleLabel, 28);
            DimenUtils.height(this.buttonLayout, 98);
            DimenUtils.paddingTop(this.buttonLayout, 8);
            DimenUtils.paddingLeft(this.buttonLayout, 24);
            DimenUtils.paddingRight(this.buttonLayout, 24);
            DimenUtils.paddingBottom(this.buttonLayout, 8);
            ViewBindingAdapters.setOnClick(this.saveButton, this.mCallback12);
            DimenUtils.height(this.saveButton, 80);
            DimenUtils.textSize(this.saveButton, 28);
            ViewBindingAdapters.setOnClick(this.cancelButton, this.mCallback13);
            DimenUtils.height(this.cancelButton, 80);
            DimenUtils.textSize(this.cancelButton, 28);
            DimenUtils.height(this.extraLayout, 96);
            DimenUtils.paddingLeft(this.extraLayout, 20);
            DimenUtils.paddingRight(this.extraLayout, 20);
            DimenUtils.textSize(this.extraLabel, 28);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Each EditText gets its item state with true as the last argument; repeatEdit is
            // given viewModelTimeItemState, the same object as timeEdit.
            ItemBindingAdapters.setItemSwitch(this.timeEdit, viewModelTimeItemState, true);
            ItemBindingAdapters.setItemSwitch(this.dateEdit, viewModelDateItemState, true);
            ItemBindingAdapters.setItemSwitch(this.repeatEdit, viewModelTimeItemState, true);
            ItemBindingAdapters.setItemSwitch(this.advanceEdit, viewModelAdvanceItemState, true);
            ItemBindingAdapters.setItemSwitch(this.vibrateEdit, viewModelVibrateItemState, true);
            // With a null view model the listeners are null, which removes any listener the
            // switches had.
            this.alertSwitch.setOnCheckedChangeListener(viewModelAlertCheckedListener);
            this.vibrateSwitch.setOnCheckedChangeListener(viewModelVibrateCheckedListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.dateEdit, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // dateEdit shares the VISIBLE/GONE value of the date row group rather than the one for
            // timeLayout.
            this.dateEdit.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.timeLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
            this.timeDivider.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
            this.repeatLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.repeatDivider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.dateLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.soundLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.soundDivider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.alertDivider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.extraLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.extraDivider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.repeatEdit, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.advanceEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.vibrateEdit, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // saveSpace follows the save button's visibility, so both appear or vanish together.
            this.saveButton.setEnabled(viewModelSaveEnabledGet);
            this.saveButton.setVisibility(viewModelSaveEnabledViewVISIBLEViewGONE);
            this.saveSpace.setVisibility(viewModelSaveEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
            this.cancelButton.setTextColor(cancelButtonTextColor);
            // View.setAlpha exists only from SDK 11, so older platforms keep the background and
            // text color but not the alpha.
            if(getBuildSdkInt() >= 11) {
                this.cancelButton.setAlpha(cancelButtonAlpha);
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so an unchanged value does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.alertSwitch, viewModelAlertGetInt1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, viewModelVibrateGetInt1);
        }
        // The action bar's own pending bindings run last, on every pass, after this binding's
        // views are updated.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the ClickListener constructor: 1 is the action row and calls
        // onAdvance, 2 is the save button and calls onSave, 3 is the cancel button and calls
        // onDelete; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MonitorActVM viewModel = mViewModel;
                // mViewModel is read once into a local, so the null check and the call see the
                // same object; with no view model the click is dropped.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdvance();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MonitorActVM viewModel = mViewModel;
                // Same single read and null check as case 1, here for the save button.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSave();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MonitorActVM viewModel = mViewModel;
                // Same single read and null check as case 1, here for the cancel button.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDelete();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alert
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.firstText
        flag 3 (0x8L): viewModel.thirdText
        flag 4 (0x10L): viewModel.secondText
        flag 5 (0x20L): actionBar
        flag 6 (0x40L): viewModel.saveEnabled
        flag 7 (0x80L): viewModel.visible
        flag 8 (0x100L): viewModel.nameField
        flag 9 (0x200L): viewModel.vibrate
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
