package com.prilanor.android.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mine.PagedAdapterHost

/**
 * One page of a [com.prilanor.android.mine.ui.fragment.CommonRefreshFragment]: the parent lists its
 * pages as [PagedAdapterHost]s; a page names itself by [key], refreshes now or when next shown, and
 * tells the parent its adapter once made.
 */
interface CommonRefreshInterface : PagedAdapterHost {
	fun key(): String

	fun forceRefresh()

	fun delayRefresh()

	fun setInitAdapter(func: (BaseQuickAdapter<*, BaseViewHolder>) -> Unit)

	override fun getKey(): String = key()

	override fun getSubtitle(): String = key()

	override fun refresh() = forceRefresh()

	override fun reload() = delayRefresh()

	override fun reset() = forceRefresh()

	override fun stopLoading() {}

	override fun setOnAdapterChanged(callback: Function1<BaseQuickAdapter<*, BaseViewHolder>, Unit>) = setInitAdapter(callback)

	override fun setAdapterCallback(callback: Function1<BaseQuickAdapter<*, BaseViewHolder>, Unit>) = setInitAdapter(callback)
}
