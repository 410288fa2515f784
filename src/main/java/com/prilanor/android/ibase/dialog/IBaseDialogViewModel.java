/*
 * Base view model for dialogs built on IBaseDialogFragment, which sets fragmentRef in
 * onViewCreated. It uses a plain BaseViewModelEvent and drops the fragment reference in
 * onDestroyX.
 */
package com.prilanor.android.ibase.dialog;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import model.BaseModel;
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent;

import java.lang.ref.WeakReference;

public abstract class IBaseDialogViewModel<Model extends BaseModel> extends BaseViewModel<BaseViewModelEvent, Model> {
    public WeakReference<DialogFragment> fragmentRef;

    @Override
    public BaseViewModelEvent createViewModelEvent() {
        return new BaseViewModelEvent();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        // The reference is weak so the view model does not keep the dialog alive. onDestroyX
        // expects fragmentRef to have been set.
        WeakReference<DialogFragment> reference = this.fragmentRef;
        reference.clear();
        this.fragmentRef = null;
    }
}
