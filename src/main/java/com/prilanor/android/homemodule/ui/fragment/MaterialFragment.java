/*
 * Shows a refreshable material list whose source and category come from fragment arguments.
 * Companion.newInstance packs fromType and category into a Bundle. afterOnCreate reads them back,
 * defaulting each to 1, and calls initData(true, fromType, category) on the view model. After
 * that, refreshByFilter lets a host re-query with a new filter.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.prilanor.android.homemodule.databinding.FgMaterialBinding;
import com.prilanor.android.homemodule.databinding.FgMaterialBindingImpl;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MaterialFragment
        extends BaseListMvvmFragment<FgMaterialBindingImpl, MaterialFgVM> {
    
    @Nullable
    @Override
    public SmartRefreshLayout findSmartRefreshLayout() {
        FgMaterialBinding binding = getBinding();
        // A null binding yields no refresh layout for the base class to drive.
        return binding != null ? binding.refreshLayout : null;
    }
    
    public void refreshByFilter(int fromType, int filter) {
        MaterialFgVM viewModel = getViewModel();
        // Forwards the filter unchanged; it does nothing when the view model is null.
        if (viewModel != null) viewModel.refreshByFilter(fromType, filter);
    }
    
    @Override
    public void afterOnCreate() {
        // The base setup runs first, so the view model and binding are prepared before they are
        // used below.
        super.afterOnCreate();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to 1. If there are no arguments at all, initData is never
            // called.
            int fromType = arguments.getInt("fromType", 1);
            int category = arguments.getInt("category", 1);
            MaterialFgVM viewModel = getViewModel();
            if (viewModel != null) viewModel.initData(true, fromType, category);
        }
    }
    
    @Override
    public int getLayout() {
        return R.layout.fg_material;
    }
    
    @Override
    public boolean isUseParentLife() {
        return false;
    }
    
    @NotNull
    @Override
    public Class<MaterialFgVM> getViewModelClass() {
        return MaterialFgVM.class;
    }
    
    @NotNull
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        
        @NotNull
        public final MaterialFragment newInstance(int fromType, int category) {
            // Arguments travel in a Bundle rather than constructor parameters, so the system can
            // restore them when it recreates the fragment.
            MaterialFragment fragment = new MaterialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", fromType);
            bundle.putInt("category", category);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        public Companion() {
        }
    }
}
