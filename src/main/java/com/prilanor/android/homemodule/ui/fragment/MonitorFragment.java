/*
 * Shows a keyword-filtered monitor list. Pull-to-refresh is enabled only while the view model
 * holds non-empty keywords. Companion.newInstance stores fromType and keywords as arguments.
 * afterOnCreate passes them to the view model's initData, subscribes to the MONITOR_DATA_UPDATE
 * bus event, and sets the initial refresh state. updateByKeyWords later changes the keywords and
 * recomputes that state the same way.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.databinding.FgMonitorListBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MonitorFragment
        extends BaseListMvvmFragment<FgMonitorListBinding, MonitorListFgVM> {
    
    @Nullable
    @Override
    public SmartRefreshLayout findSmartRefreshLayout() {
        FgMonitorListBinding binding = getBinding();
        return binding != null ? binding.refreshLayout : null;
    }
    
    /**
     * The keywords are stored first, and the refresh state is then derived from the view model's
     * field, not from the argument. For example, "" disables pull-to-refresh, and "pump" enables
     * it once the field holds that value.
     */
    public void updateByKeyWords(@NotNull String keywords) {
        MonitorListFgVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setKeywords(keywords);
        }
        FgMonitorListBinding binding = getBinding();
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                MonitorListFgVM viewModel2 = getViewModel();
                // Starts false, so a null view model, field or string leaves refresh disabled.
                boolean hasKeywords = false;
                if (viewModel2 != null) {
                    ObservableField<String> keywordsField = viewModel2.getKeywords();
                    if (keywordsField != null) {
                        String str = keywordsField.get();
                        if (str != null && str.length() > 0) {
                            hasKeywords = true;
                        }
                    }
                }
                refreshLayout.setEnableRefresh(hasKeywords);
            }
        }
    }
    
    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        Bundle arguments = getArguments();
        // Starts true and is cleared by the check below; it only controls whether pull-to-refresh
        // is enabled.
        boolean hasKeywords = true;
        if (arguments != null) {
            int fromType = arguments.getInt("fromType", 1);
            // A missing key becomes "", which leaves refresh disabled unless the view model fills
            // its keywords field.
            String keywords = arguments.getString("keywords", "");
            MonitorListFgVM viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.initData(true, fromType, keywords);
            }
        }
        // Observing with this fragment ties the subscription to its lifecycle, so events stop when
        // it is destroyed.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_DATA_UPDATE(), Integer.TYPE)
                .observe(this, new Observer<Integer>() {
                    
                    @Override
                    public final void onChanged(Integer integer) {
                        // instanceof is false for null, so a null payload is dropped before it is
                        // unboxed.
                        if (integer instanceof Integer) {
                            MonitorListFgVM viewModel = MonitorFragment.this.getViewModel();
                            if (viewModel != null) {
                                viewModel.onMonitorDataUpdate(integer.intValue());
                            }
                        }
                    }
                });
        FgMonitorListBinding binding = getBinding();
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                MonitorListFgVM viewModel2 = getViewModel();
                ObservableField<String> keywordsField;
                String str;
                // Short-circuits in order: a null view model, a null field, a null string or an
                // empty string each clear hasKeywords.
                if (viewModel2 == null || (keywordsField = viewModel2.getKeywords()) == null
                        || (str = keywordsField.get()) == null || str.length() <= 0) {
                    hasKeywords = false;
                }
                refreshLayout.setEnableRefresh(hasKeywords);
            }
        }
    }
    
    @Override
    public int getLayout() {
        return R.layout.fg_monitor_list;
    }
    
    @Override
    public boolean isUseParentLife() {
        return false;
    }
    
    @NotNull
    @Override
    public Class<MonitorListFgVM> getViewModelClass() {
        return MonitorListFgVM.class;
    }
    
    @NotNull
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        
        @NotNull
        public final MonitorFragment newInstance(int fromType, @NotNull String keywords) {
            MonitorFragment fragment = new MonitorFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", fromType);
            bundle.putString("keywords", keywords);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        public Companion() {
        }
    }
}
