/*
 * Binds the sign result layout to a DialogSignModel. The model's notify flag chooses the action
 * button label, and its sign bean supplies the sign value text. The setter and observable
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears those bits and refreshes only the matching views. Dimensions and the click listener
 * are applied on a full rebind, and the single listener calls openNotify on the current view
 * model.
 */
package com.prilanor.android.mine.databinding;

import util.DimenUtils;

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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

import callback.ClickListenerFactory;

import clickadapter.ViewBindingAdapters;

import mine.BR;
import mine.ResourceIds;

public class ViewSignResultBindingImpl extends ViewSignResultBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x2: observable fields, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView signLabel;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView signValueText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView mboundView8;
    /**
     * The only listener, built with id 1; onClick does not check the id.
     */
    @Nullable
    public final View.OnClickListener mCallback32;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewSignResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array; indices 1 and 9 go to the superclass and the rest are
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewSignResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 for the notify flag and slot 1 for the sign
        // bean field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            );
        this.resultContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signLabel = (TextView) bindings[2];
        this.signLabel.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.signValueText = (TextView) bindings[5];
        this.signValueText.setTag(null);
        this.ruleText = (TextView) bindings[6];
        this.ruleText.setTag(null);
        this.actionButton = (TextView) bindings[7];
        this.actionButton.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, because every mask in executeBindings (0xf, 0xd, 0xe, 0x8)
                // includes it.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.DialogSignModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.DialogSignModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new model recomputes the button label and
            // the sign value and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 for the notify flag and 1 for the
        // sign bean field.
        switch (localFieldId) {
            case 0 :
                return onNotifyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSignBeanChanged((androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.SignBean>) object, fieldId);
        }
        return false;
    }
    private boolean onNotifyFlagChanged(androidx.databinding.ObservableBoolean ViewModelNotifyObs, int fieldId) {
        // Only a whole-value change (BR._all) marks a slot dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignBeanChanged(androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.SignBean> ViewModelSignBeanObs, int fieldId) {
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
            // Reading and clearing under one lock means updates that arrive during this pass set
            // new bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.mine.ui.viewmodel.DialogSignModel viewModel = mViewModel;
        // Starts as null, so when the model, the field or the bean is missing, the sign value text
        // is cleared.
        java.lang.String viewModelSignBeanReturnSignValue = null;
        java.lang.String actionButtonText;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the notify slot, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelNotify;
                    if (viewModel != null) {
                        viewModelNotify = viewModel.getNotifyObs();
                    } else {
                        viewModelNotify = null;
                    }
                    // Stays false when there is no model or no flag, which selects the open label.
                    boolean viewModelNotifyValue = false;
                    // A null observable clears slot 0, so a replaced model's flag is no longer
                    // observed.
                    updateRegistration(0, viewModelNotify);
                    if (viewModelNotify != null) {
                        viewModelNotifyValue = viewModelNotify.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNotifyValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // For example, a flag of true shows mine_notify_over, while false or a missing
                    // flag shows mine_notify_open.
                    actionButtonText = actionButton.getResources().getString(viewModelNotifyValue ? ResourceIds.string.mine_notify_over : ResourceIds.string.mine_notify_open);
            } else {
                actionButtonText = null;
            }

            // 0xe covers the sign bean slot, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.SignBean> viewModelSignBean;
                    if (viewModel != null) {
                        viewModelSignBean = viewModel.getSignBeanObs();
                    } else {
                        viewModelSignBean = null;
                    }
                    // Registering here makes a later set on the bean field call onSignBeanChanged
                    // and schedule another pass.
                    updateRegistration(1, viewModelSignBean);
                    com.prilanor.android.mine.ui.bean.SignBean viewModelSignBean1;
                    if (viewModelSignBean != null) {
                        viewModelSignBean1 = viewModelSignBean.get();
                    } else {
                        viewModelSignBean1 = null;
                    }
                    if (viewModelSignBean1 != null) {
                        viewModelSignBeanReturnSignValue = viewModelSignBean1.returnSignValue();
                    }
            }
        } else {
            // This default is never applied, because the label is written only under 0xd.
            actionButtonText = null;
        }
        // Fixed sizes, margins, padding and the click listener do not depend on the model, so they
        // are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            DimenUtils.setWidth(this.resultContainer, 442);
            DimenUtils.setMarginTop(this.resultContainer, 238);
            DimenUtils.setMarginTop(this.signLabel, 158);
            DimenUtils.setTextSize(this.signLabel, 28);
            DimenUtils.setMarginTop(this.bottomLayout, 28);
            DimenUtils.setTextSize(this.detailText, 40);
            DimenUtils.setTextSize(this.signValueText, 48);
            DimenUtils.setPadding(this.ruleText, 5);
            DimenUtils.setMarginStart(this.ruleText, 4);
            DimenUtils.setTextSize(this.ruleText, 28);
            ViewBindingAdapters.setOnClick(this.actionButton, mCallback32);
            DimenUtils.setMarginTop(this.actionButton, 32);
            DimenUtils.setTextSize(this.actionButton, 32);
            DimenUtils.setSize(this.mboundView8, 448, 448);
            DimenUtils.setMarginTop(this.titleText, 56);
            DimenUtils.setSize(this.titleText, 68, 68);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written under the same 0xe mask as the computation, so the value always matches the
            // current bean or is null.
            TextViewBindingAdapter.setText(this.signValueText, viewModelSignBeanReturnSignValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written under 0xd, the same mask that computed actionButtonText, so the default null
            // above is never shown.
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prilanor.android.mine.ui.viewmodel.DialogSignModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once into a local to avoid it changing between the check and the call;
        // with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openNotify();
        }
    }
}
