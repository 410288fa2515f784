/*
 * Shows a ranking list in a RecyclerView whose layout is picked from the "from" fragment argument
 * and whose rows come from the view model's LiveData. afterOnCreateView chooses the layout
 * manager, attaches the adapter, hands "from" to the view model and then starts a refresh.
 * registerDataObservers links the two LiveData streams to the adapter: refresh results replace the
 * rows, and load-more results are appended. A lazily built map from view id to view serves lookups
 * and is emptied when the view is destroyed.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.core.R2;

import com.prilanor.android.homemodule.adapter.ExamineRankMultiProviderRVAdapter;
import com.prilanor.android.homemodule.ui.bean.ExamineRankDataItem;
import com.prilanor.android.homemodule.ui.viewmodel.ExamineRankVM;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeLinearLayoutManager;

import net.AdapterUtils;

import app.common.IntFormatKt;

import java.util.HashMap;
import java.util.List;

public final class ExamineRankFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.prilanor.android.homemodule.adapter.ExamineRankMultiProviderRVAdapter, com.prilanor.android.homemodule.ui.viewmodel.ExamineRankVM> {
    /**
     * Created on the first findViewCached call and emptied in onDestroyView, so lookups after the
     * view is rebuilt query the new view tree.
     */
    public java.util.HashMap _$_findViewCache;
    
    public ExamineRankFragment() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.ui.viewmodel.ExamineRankVM> getViewModelClass() {
        return ExamineRankVM.class;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        // Both observers use the fragment as lifecycle owner, so LiveData delivers to them only
        // while the fragment is active and removes them when it is destroyed.
        ExamineRankVM viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<List<ExamineRankDataItem>> rankList = viewModel.getRefreshData();
            if (rankList != null) {
                rankList.observe(this, new Observer<List<ExamineRankDataItem>>() {
                    @Override
                    public void onChanged(List<ExamineRankDataItem> list) {
                        // Refresh results replace every row the adapter holds.
                        AdapterUtils.setData(getAdapter(), list);
                    }
                });
            }
        }
        ExamineRankVM moreViewModel = getViewModel();
        if (moreViewModel != null) {
            LiveData<List<ExamineRankDataItem>> moreRankList = moreViewModel.getLoadMoreData();
            if (moreRankList != null) {
                moreRankList.observe(this, new Observer<List<ExamineRankDataItem>>() {
                    @Override
                    public void onChanged(List<ExamineRankDataItem> list) {
                        // Load-more results go after the rows already shown, so one page follows
                        // another.
                        getAdapter().addData(list);
                    }
                });
            }
        }
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        RecyclerView mainList = (RecyclerView) getRootView().findViewById(R2.id.mainList);
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing "from" key both leave 0, which selects the
        // single-column list below.
        int from = 0;
        if (arguments != null) {
            from = arguments.getInt("from", 0);
        }
        // A nonzero value other than 1 or 2 sets no layout manager in this method.
        if (from != 0) {
            // sources 1 and 2 show the ranking as a two-column grid
            if (from == 1 || from == 2) {
                Context context = requireContext();
                mainList.setLayoutManager(new GridLayoutManager(context, 2));
                mainList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@org.jetbrains.annotations.NotNull() Rect outRect,
                            @org.jetbrains.annotations.NotNull() View view,
                            @org.jetbrains.annotations.NotNull() RecyclerView parent,
                            @org.jetbrains.annotations.NotNull() RecyclerView.State state) {
                        // wider outer margin on the left column, narrower inner gap between columns
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            // Position 4 gives 4 % 2 == 0 and gets 12dp left and 6dp right, and
                            // position 5 gets the mirror. The gap between the columns is then 6 +
                            // 6 = 12dp, the same as each outer edge, and every cell has 20dp on
                            // top and nothing below. A view with no adapter position (-1) gives -1
                            // % 2 == -1 and takes the right-column offsets.
                            outRect.set(IntFormatKt.dpToPx(12), IntFormatKt.dpToPx(20), IntFormatKt.dpToPx(6), IntFormatKt.dpToPx(0));
                        } else {
                            outRect.set(IntFormatKt.dpToPx(6), IntFormatKt.dpToPx(20), IntFormatKt.dpToPx(12), IntFormatKt.dpToPx(0));
                        }
                    }
                });
            }
        } else {
            Context context = requireContext();
            // With "from" at 0 the rows are stacked in one column.
            mainList.setLayoutManager(new SafeLinearLayoutManager(context));
        }
        // The adapter is attached once the layout choice is made, whichever branch ran.
        mainList.setAdapter(getAdapter());
        ExamineRankVM viewModel = getViewModel();
        if (viewModel != null) {
            // setFrom runs before onRefresh, so the source value is already stored when the first
            // refresh starts.
            viewModel.setFrom(from);
        }
        ExamineRankVM refreshViewModel = getViewModel();
        if (refreshViewModel != null) {
            refreshViewModel.onRefresh();
        }
    }
    
    @java.lang.Override()
    public int getRootViewLayout() {
        return R2.layout.fg_examine_rank;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.prilanor.android.homemodule.adapter.ExamineRankMultiProviderRVAdapter initAdapter() {
        // The adapter starts with no data, and rows arrive only through the observers.
        return new ExamineRankMultiProviderRVAdapter(null);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        // No refresh layout is supplied here.
        return null;
    }
    
    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        return true;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.view.View findViewCached(int id) {
        // The map is created on the first lookup. On a miss the method searches the fragment's
        // view and stores the result. If the fragment has no view yet, it returns null without
        // caching anything. A stored null still reads as a miss, so that id is searched again on
        // the next call.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // The view tree is gone after super.onDestroyView, so the cached views it held are
        // dropped.
        clearViewCache();
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
