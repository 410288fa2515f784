package com.prilanor.android.ibase.mvvm

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A list fragment: pulling [findSmartRefreshLayout] refreshes the [BaseListViewModel], scrolling to
 * the end loads its next page; the model's end of refresh closes the indicator.
 */
abstract class BaseListMvvmFragment<B : ViewDataBinding, VM : BaseListViewModel<*, *>> : BaseMvvmFragment<B, VM>() {
	abstract fun findSmartRefreshLayout(): SmartRefreshLayout?

	override fun afterOnCreate() {
		super.afterOnCreate()
		findSmartRefreshLayout()?.apply {
			setOnRefreshListener { viewModel?.onRefresh() }
			setOnLoadMoreListener { viewModel?.onLoadMore() }
		}
	}

	fun finishRefresh() {
		findSmartRefreshLayout()?.apply {
			finishRefresh()
			finishLoadMore()
		}
	}
}
