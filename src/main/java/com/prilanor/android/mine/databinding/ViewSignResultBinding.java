/*
 * Declares the binding type for the sign result layout, holding its view model and the two views
 * that the implementation passes to this constructor. The static inflate and bind overloads all
 * resolve to the view_sign_result layout through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component. setViewModel is left to the implementation, which marks the
 * binding dirty and schedules a rebind.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

import mine.ResourceIds;

public abstract class ViewSignResultBinding extends ViewDataBinding {
    @Bindable
    public DialogSignModel mViewModel;
    @NonNull
    public final LinearLayout resultContainer;
    @NonNull
    public final TextView titleText;

    public ViewSignResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resultContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultContainer = resultContainer;
        this.titleText = titleText;
    }

    @Nullable
    public DialogSignModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ViewSignResultBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_sign_result, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and has no parent
        // layout parameters.
        return (ViewSignResultBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_sign_result, null, false,
                component);
    }

    public static ViewSignResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSignResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // view_sign_result.
        return (ViewSignResultBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.view_sign_result);
    }

    public abstract void setViewModel(@Nullable DialogSignModel ViewModel);
}
