/*
 * A base list fragment that owns one lazily created adapter and an optional SmartRefreshLayout. It
 * forwards pull-to-refresh and load-more events to the view model. After layout inflation it
 * creates the adapter, disables the refresh layout's own load-more and wires the adapter's
 * load-more module when subclasses allow it. View-model actions named "finishRefresh" and
 * "loadMore…" are translated into calls on the refresh layout and the load-more module.
 */
package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述: 列表Fragment
 */
abstract class JetPackListFragment<ADAPTER : BaseQuickAdapter<*, *>, VM : JetPackListViewModel> :
    JetPackBaseVMFragment<VM>() {

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Filled on first access by ensureAdapter or getAdapter, or replaced through
     * initAdapter(adapter).
     */
    private var adapter: ADAPTER? = null

    /**
     * The cast is unchecked, so the caller's Data type argument is not verified against the
     * adapter.
     */
    fun <Data> getExactlyAdapter(): BaseJetPackRVAdapter<Data, BaseViewHolder> {
        @Suppress("UNCHECKED_CAST")
        return ensureAdapter() as BaseJetPackRVAdapter<Data, BaseViewHolder>
    }

    private fun ensureAdapter(): ADAPTER {
        // The abstract initAdapter() runs at most once while the cached adapter is non-null.
        return adapter ?: initAdapter().also { adapter = it }
    }

    fun getLoadMoreModule(): BaseLoadMoreModule {
        return getAdapter().loadMoreModule
    }

    fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayout
    }

    fun getAdapter(): ADAPTER {
        if (adapter == null) {
            adapter = initAdapter()
        }
        return adapter!!
    }

    /**
     * 是否启用加载更多功能
     */
    abstract fun isLoadMoreEnable(): Boolean

    @CallSuper
    override fun afterLayoutInflate() {
        super.afterLayoutInflate()
        refreshLayout = initRefreshLayoutOrNull()
        // 创建 Adapter
        ensureAdapter()
        // Load-more is driven only by the adapter's module, so the refresh layout handles
        // pull-to-refresh alone.
        refreshLayout?.setEnableLoadMore(false)
        // 添加刷新事件监听
        refreshLayout?.setOnRefreshListener {
            viewModel?.onRefresh()
        }

        // The listener is attached only when isLoadMoreEnable() is true. Otherwise the module's
        // settings are left untouched.
        adapter!!.loadMoreModule.apply {
            if (isLoadMoreEnable()) {
                this.isEnableLoadMore = isLoadMoreEnable()
                this.setOnLoadMoreListener {
                    viewModel?.loadMore()
                }
            }
        }
    }

    fun initAdapter(adapter: ADAPTER) {
        // This replaces the cached adapter without unwiring the previous one.
        this.adapter = adapter
        adapter.loadMoreModule.apply {
            if (isLoadMoreEnable()) {
                isEnableLoadMore = isLoadMoreEnable()
                setOnLoadMoreListener {
                    viewModel?.loadMore()
                }
            }
        }

    }

    /** Swaps in [adapter] (a page's own list) with the same load-more wiring as [initAdapter]. */
    fun setAdapter(adapter: ADAPTER) = initAdapter(adapter)

    @CallSuper
    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        when (type) {
            "finishRefresh" -> getRefreshLayout()?.finishRefresh()
            // 加载失败
            "loadMoreFail" -> getLoadMoreModule().loadMoreFail()
            // 完成加载本次数据
            "loadMoreComplete" -> getLoadMoreModule().loadMoreComplete()
            // 全部加载完成
            "loadMoreEnd" -> params?.getBoolean("gone").apply {
                if (this == true) getLoadMoreModule().loadMoreEnd(true)
                else getLoadMoreModule().loadMoreEnd()
            }

        }
    }

    /**
     * 初始化刷新布局
     * 可能返回空
     */
    abstract fun initRefreshLayoutOrNull(): SmartRefreshLayout?

    /**
     * 创建 Adapter
     */
    abstract fun initAdapter(): ADAPTER
}
