package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import net.LoadMoreHandler

/**
 * View model of a paged list: the screen's pull-to-refresh calls [onRefresh] and its load-more calls
 * [loadMore]; the page cursor ("wp") the server hands back is kept for the next page, and the
 * refresh/load-more states go back to the screen as actions.
 */
open class JetPackListViewModel : JetPackBaseViewModel(), LoadMoreHandler {
	private var wp: String = ""

	/** Starts over from the first page. */
	open fun onRefresh() {
		wp = ""
	}

	/** Fetches the page after the current cursor. */
	open fun onLoadMore() {}

	override fun loadMore() {
		onLoadMore()
	}

	fun currentWp(): String = wp

	fun getWp(): String = wp

	fun setWp(wp: String?) {
		this.wp = wp ?: ""
	}

	fun updateWp(wp: String?) {
		setWp(wp)
	}

	/** Keeps the cursor of the next page. */
	fun saveWp(wp: String?) {
		setWp(wp)
	}

	fun finishRefresh() {
		sendAction("finishRefresh")
	}

	/** Ends the refresh in progress (the load-more state follows with setLoadEnd). */
	fun finishLoading() {
		finishRefresh()
	}

	/** Ends the refresh and the load-more in progress. */
	fun finishLoad() {
		finishRefresh()
		loadMoreComplete()
	}

	fun loadMoreComplete() {
		sendAction("loadMoreComplete")
	}

	/** Ends the load-more: with [isEnd] there are no more pages, otherwise more may follow. */
	fun finishLoadMore(isEnd: Boolean) {
		if (isEnd) loadMoreEnd() else loadMoreComplete()
	}

	/** No more pages; with [gone] the "no more" footer is hidden. */
	fun loadMoreEnd(gone: Boolean = false) {
		sendAction("loadMoreEnd", Bundle().apply { putBoolean("gone", gone) })
	}

	fun setLoadEnd(isEnd: Boolean) {
		finishLoadMore(isEnd)
	}

	fun updateLoadEnd(isEnd: Boolean?) {
		finishLoadMore(isEnd ?: true)
	}

	fun loadMoreFail() {
		sendAction("loadMoreFail")
	}

	fun loadMoreFailed() {
		loadMoreFail()
	}

	/** The list's data was replaced: the screen shows it from the top. */
	fun refreshList() {
		sendAction("refreshList")
	}

	/** The list's next page arrived ([isFirst]: it is the first page). */
	fun loadMoreList(isFirst: Boolean = false) {
		sendAction("loadMoreList", Bundle().apply { putBoolean("isFirst", isFirst) })
	}

	/** Ends the refresh and load-more states, whatever the outcome. */
	fun allowNoRefreshOrLoading() {
		finishLoad()
	}

	/** Shows the loading spinner. */
	fun loading() {
		showLoading()
	}

	/** Hides the loading spinner. */
	fun loadSuccess() {
		hideLoading()
	}

	/** The list's content arrived: the loading state gives way to it. */
	fun showContent() {
		hideLoading()
	}

	/** With [noMore], no page follows the one shown. */
	fun setNoMoreData(noMore: Boolean) {
		finishLoadMore(noMore)
	}
}
