package com.prilanor.android.ibase.mvvm

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A screen with pull-to-refresh: the first SmartRefreshLayout in its content refreshes the
 * [BaseListViewModel] and loads its next page; the model's end of refresh closes the indicator.
 */
abstract class BaseRefreshMvvmActivity<B : ViewDataBinding, VM : BaseListViewModel<*, *>> : BaseMvvmActivity<B, VM>() {
	private var refreshLayout: SmartRefreshLayout? = null

	/** The screen's refresh layout: the first SmartRefreshLayout in its content. */
	open fun findSmartRefreshLayout(): SmartRefreshLayout? =
		refreshLayout ?: find(findViewById(android.R.id.content)).also { refreshLayout = it }

	private fun find(view: View?): SmartRefreshLayout? {
		if (view is SmartRefreshLayout) return view
		if (view is ViewGroup) {
			for (i in 0 until view.childCount) {
				find(view.getChildAt(i))?.let { return it }
			}
		}
		return null
	}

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
