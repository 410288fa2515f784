/*
 * Shows a month-filtered list of integrity details on a refreshable screen. afterOnCreateView sets
 * up the list and an empty-state view, then loads the current month. Later loads are driven by the
 * "integrity_select_month" bus event. Both paths go through setMonthRefresh, which stores the
 * month on the view model and then calls onRefresh. The adapter is built over the view model's
 * data list and is fully redrawn whenever the view model's notifyDataChanged LiveData emits.
 * Load-more is enabled, so further pages can follow a refresh.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.adapter.IntegrityDetailAdapter;
import com.prilanor.android.homemodule.ui.viewmodel.IntegrityDetailListFragmentVM;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import time.TimeSource;

import util.DateHelper;

public final class IntegrityDetailFragment
        extends JetPackListFragment<IntegrityDetailAdapter,
        IntegrityDetailListFragmentVM> {
    
    
    @NotNull
    @Override
    public Class<IntegrityDetailListFragmentVM> getViewModelClass() {
        // The view model type this fragment pairs with; getViewModel() is expected to return an
        // instance of it, but every caller here still null-checks.
        return IntegrityDetailListFragmentVM.class;
    }
    
    @Override
    public void registerDataObservers() {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        // If the view model or its LiveData is null, no redraw observer is attached, and data
        // changes will not reach the list.
        if (viewModel != null) {
            LiveData<Boolean> dataChanged = viewModel.getNotifyDataChanged();
            if (dataChanged != null) {
                dataChanged.observe(this,
                        aBoolean -> {
                            // The emitted boolean is ignored; any emission redraws every row
                            // because the signal carries no changed range.
                            getAdapter().notifyDataSetChanged();
                        });
            }
        }
        // reload the list whenever another month is selected
        LiveEventBus.get("integrity_select_month",
                String.class)
                    .observe(this,
                            it -> {
                                // Each posted month replaces the stored one and reloads the list
                                // from the first page.
                                setMonthRefresh(it);
                            });
    }
    
    @Nullable
    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // Nullable by contract; it is null if the inflated layout has no view with this id.
        return getRootView().findViewById(R.id.refreshLayout);
    }
    
    @Override
    public void afterOnCreateView() {
        RecyclerView list = getRootView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated with a null parent, so the root's XML layout params are not applied until the
        // adapter places the view.
        View emptyLayout = LayoutInflater.from(getContext())
                                         .inflate(R.layout.base_normal_empty_view,
                                                 null);
        emptyLayout.setBackgroundResource(R.color.color_24263F);
        ((ImageView) emptyLayout.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.list_empty_common);
        View tipView = (TextView) emptyLayout.findViewById(R.id.tvTip);
        ((TextView) tipView).setText("无明细");
        // This is the same RecyclerView as the list above; the adapter is attached after its
        // layout manager is set.
        getRootView().<RecyclerView>findViewById(R.id.list)
           .setAdapter(getAdapter());
        getAdapter().setEmptyView(emptyLayout);
        // Builds the current month as a "yyyyMM" pattern: four year digits followed by two month
        // digits, six characters in all.
        String nowMonth = DateHelper.INSTANCE.format(TimeSource.get()
                                                              .now(),
                "yyyyMM");
        // If formatting yields null, no initial load runs, and the list stays empty until a month
        // event arrives.
        if (nowMonth != null) {
            setMonthRefresh(nowMonth);
        }
    }
    
    @Override
    public int getRootViewLayout() {
        return R.layout.fg_integrity_detail;
    }
    
    @NotNull
    @Override
    public IntegrityDetailAdapter initAdapter() {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        return new IntegrityDetailAdapter(viewModel != null ?
                                          viewModel.getDataList() :
                                          null);
    }
    
    @Override
    public boolean isLoadMoreEnable() {
        // Enables paging; the month set by setMonthRefresh governs both the refresh and any later
        // pages.
        return true;
    }
    
    /**
     * The month is set before onRefresh so that the refresh, called next, sees the new month.
     * Swapping the two calls would reload with the previous month.
     */
    private void setMonthRefresh(String month) {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setMonth(month);
        }
        // The view model is fetched again. If it is null, neither the month update nor the reload
        // happens.
        IntegrityDetailListFragmentVM viewModel1 = getViewModel();
        if (viewModel1 != null) {
            viewModel1.onRefresh();
        }
    }
}
