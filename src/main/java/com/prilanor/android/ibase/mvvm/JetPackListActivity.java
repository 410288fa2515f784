/*
 * Base activity for list screens that wires a BaseQuickAdapter and an optional SmartRefreshLayout
 * to a JetPackListViewModel. afterOnCreate picks up the refresh layout, gets or creates the
 * adapter, sends pull-to-refresh to the ViewModel's onRefresh and, when isLoadMoreEnable is true,
 * sends the adapter's load-more to the ViewModel's loadMore. The ViewModel reports back through
 * action events, which handleViewModelAction maps onto finishing the refresh or setting the
 * load-more state. Views found by id are cached per activity.
 */
package com.prilanor.android.ibase.mvvm;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.LoadMoreHandler;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class JetPackListActivity<ADAPTER extends com.chad.library.adapter.base.BaseQuickAdapter<?, ?>, VM extends com.prilanor.android.ibase.mvvm.JetPackListViewModel> extends com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity<VM> {
    /**
     * Null when initRefreshLayoutOrNull returns null; each use checks for that, so screens without
     * pull-to-refresh still work.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Set by initAdapter or lazily by getAdapter; once set, createAdapter is not called again.
     */
    public ADAPTER baseJetPackAdapter;
    public java.util.HashMap _$_findViewCache;
    
    @Nullable()
    public abstract com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull();
    
    public final void initAdapter(@NotNull()
    ADAPTER adapter) {
        // Calling this before afterOnCreate makes getAdapter reuse this adapter instead of
        // creating one.
        baseJetPackAdapter = adapter;
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        // With load-more disabled the module keeps the adapter's own settings and gets no
        // listener.
        if (isLoadMoreEnable()) {
            module.setEnableLoadMore(isLoadMoreEnable());
            module.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    // JetPackListViewModel is assignable to LoadMoreHandler; the null check covers
                    // a ViewModel not yet bound.
                    LoadMoreHandler handler = (JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (handler != null) {
                        handler.loadMore();
                    }
                }
            });
        }
    }
    
    public abstract boolean isLoadMoreEnable();
    
    @NotNull()
    public abstract ADAPTER createAdapter();
    
    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void afterOnCreate() {
        refreshLayout = initRefreshLayoutOrNull();
        // Reuses an adapter that getAdapter or initAdapter set earlier, else creates one.
        baseJetPackAdapter = getAdapter();
        SmartRefreshLayout layout = refreshLayout;
        if (layout != null) {
            // The refresh layout's own load-more is turned off so paging is driven only by the
            // adapter's load-more module.
            layout.setEnableLoadMore(false);
        }
        SmartRefreshLayout listenedLayout = refreshLayout;
        if (listenedLayout != null) {
            listenedLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(@NotNull RefreshLayout it) {
                    JetPackListViewModel model = (JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (model != null) {
                        model.onRefresh();
                    }
                }
            });
        }
        ADAPTER adapter = baseJetPackAdapter;
        // baseJetPackAdapter is non-null here because getAdapter has just set it.
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        if (isLoadMoreEnable()) {
            module.setEnableLoadMore(isLoadMoreEnable());
            module.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    LoadMoreHandler handler = (JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (handler != null) {
                        handler.loadMore();
                    }
                }
            });
        }
    }
    
    @Nullable()
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
    
    @NotNull()
    public final ADAPTER getAdapter() {
        if (baseJetPackAdapter == null) {
            baseJetPackAdapter = createAdapter();
        }
        return baseJetPackAdapter;
    }
    
    @NotNull()
    public final com.chad.library.adapter.base.module.BaseLoadMoreModule getLoadMoreModule() {
        return getAdapter().getLoadMoreModule();
    }
    
    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void handleViewModelAction(@NotNull()
    java.lang.String type, @Nullable()
    android.os.Bundle params) {
        // super runs first so base actions such as dialogs and navigation still work; types
        // unknown to both switches are ignored.
        super.handleViewModelAction(type, params);
        switch (type) {
            case "finishRefresh":
                {
                    SmartRefreshLayout layout = getRefreshLayout();
                    if (layout != null) {
                        layout.finishRefresh();
                    }
                    break;
                }
            case "loadMoreComplete":
                // getLoadMoreModule goes through getAdapter, so these cases create the adapter if
                // it does not exist yet.
                getLoadMoreModule().loadMoreComplete();
                break;
            case "loadMoreEnd":
                // A missing Bundle or gone key gives loadMoreEnd(false); gone=true passes true,
                // which the adapter library uses to hide the end-of-list view.
                if (params != null && params.getBoolean("gone")) {
                    getLoadMoreModule().loadMoreEnd(true);
                    break;
                }
                getLoadMoreModule().loadMoreEnd(false);
                break;
            case "loadMoreFail":
                getLoadMoreModule().loadMoreFail();
                break;
            default:
                break;
        }
    }
    
    @java.lang.Override()
    public android.view.View findViewCached(int resId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(resId);
        if (view == null) {
            // Searches the activity's content view; a null result is stored but still counts as a
            // miss on the next call.
            view = findViewById(resId);
            _$_findViewCache.put(resId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearFindViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
