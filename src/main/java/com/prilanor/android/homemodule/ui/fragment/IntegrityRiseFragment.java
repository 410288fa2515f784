/*
 * Shows an unfiltered list of integrity rise entries with pull-to-refresh. It uses the same setup
 * as the month-filtered detail screen: a vertical list, a custom empty view, and an adapter over
 * the view model's data list that is fully redrawn whenever notifyDataChanged emits. Data is
 * loaded once through onRefresh at the end of afterOnCreateView, and load-more is off, so every
 * later load comes from a refresh.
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

import com.prilanor.android.homemodule.ui.adapter.IntegrityRiseAdapter;
import com.prilanor.android.homemodule.ui.viewmodel.IntegrityRiseFragmentVM;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IntegrityRiseFragment
        extends JetPackListFragment<IntegrityRiseAdapter, IntegrityRiseFragmentVM> {
    
    @NotNull
    @Override
    public Class<IntegrityRiseFragmentVM> getViewModelClass() {
        return IntegrityRiseFragmentVM.class;
    }
    
    @Override
    public void registerDataObservers() {
        IntegrityRiseFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<Boolean> dataChanged = viewModel.getNotifyDataChanged();
            // With a null view model or LiveData, no redraw observer is registered, and updates
            // will not appear.
            if (dataChanged != null) {
                dataChanged.observe(this,
                        it -> {
                            getAdapter().notifyDataSetChanged();
                        });
            }
        }
    }
    
    @Nullable
    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        return getRootView().findViewById(R.id.refreshLayout);
    }
    
    @Override
    public void afterOnCreateView() {
        RecyclerView list = getRootView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null parent means the root's XML layout params are ignored at inflation.
        View emptyLayout = LayoutInflater.from(getContext())
                                         .inflate(R.layout.base_normal_empty_view,
                                                 null);
        emptyLayout.setBackgroundResource(R.color.color_24263F);
        ((ImageView) emptyLayout.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.list_empty_common);
        View tipView = (TextView) emptyLayout.findViewById(R.id.tvTip);
        ((TextView) tipView).setText("无明细");
        // Repeats the lookup of the list above; the layout manager must already be set when the
        // adapter is attached.
        getRootView().<RecyclerView>findViewById(R.id.list)
           .setAdapter(getAdapter());
        getAdapter().setEmptyView(emptyLayout);
        // This is the only automatic load. If the view model is null, nothing is fetched until the
        // user pulls to refresh.
        IntegrityRiseFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
    
    @Override
    public int getRootViewLayout() {
        return R.layout.fg_integrity_rise;
    }
    
    @NotNull
    @Override
    public IntegrityRiseAdapter initAdapter() {
        IntegrityRiseFragmentVM viewModel = getViewModel();
        // If the view model is missing, the adapter is constructed with null instead of a list.
        return new IntegrityRiseAdapter(viewModel != null ?
                                        viewModel.getDataList() :
                                        null);
    }
    
    @Override
    public boolean isLoadMoreEnable() {
        // Paging is off, so the whole list comes from onRefresh alone.
        return false;
    }
}
