package com.prilanor.android.ibase.mvvm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

/**
 * View model of a list screen: [onRefresh] starts over from the first page, [onLoadMore] fetches the
 * page after the server's cursor ("wp"); the refresh and load-more states are observable by the
 * screen.
 */
abstract class BaseListViewModel<E : BaseViewModelEvent, M> : BaseViewModel<E, M>() {
	private var wp: String = ""

	/** Whether the pull-to-refresh indicator shows. */
	val refreshing = ObservableBoolean(false)

	private val itemsField = ObservableField<List<*>>()

	/** The rows the screen's list shows. */
	fun items(): ObservableField<List<*>> = itemsField

	private val mergedItems = MergeObservableList<Any>()

	/** The rows of a list built from single rows and whole lists, in the order they are inserted. */
	@JvmName("getMergedItems")
	fun getItems(): MergeObservableList<Any> = mergedItems

	/** Closes the screen. */
	fun finish() {
		sendEvent("finish_activity")
	}

	/** Whether another page can be loaded. */
	val hasMore = ObservableBoolean(true)

	open fun onRefresh() {
		wp = ""
		refreshing.set(true)
	}

	open fun onLoadMore() {}

	fun currentWp(): String = wp

	fun updateWp(wp: String?) {
		this.wp = wp ?: ""
	}

	fun setRefreshing(refreshing: Boolean) {
		this.refreshing.set(refreshing)
	}

	/** Ends the refresh; [success] tells whether it loaded. */
	fun finishRefresh(success: Boolean) {
		setRefreshing(false)
		sendEvent(BaseListViewModelEvent.FINISH_REFRESH)
	}

	/** A page came back: [hasMore] tells whether another follows; the refresh or next-page indicator ends. */
	fun onLoadFinished(hasMore: Boolean, isRefresh: Boolean) {
		this.hasMore.set(hasMore)
		if (isRefresh) finishRefresh(true) else sendEvent(BaseListViewModelEvent.FINISH_REFRESH)
	}
}
