package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackListViewModel

/** Ends the pull-to-refresh in progress (same as [JetPackListViewModel.finishRefresh]). */
fun JetPackListViewModel.stopRefresh() = finishRefresh()

/** Ends the load-more: [isEnd] 1 means the last page came. */
fun JetPackListViewModel.setLoadMoreEnd(isEnd: Int) = finishLoadMore(isEnd == 1)

/** The data came: the list replaces its loading state. */
fun JetPackListViewModel.showContent() = hideLoading()

/** Ends the load-more: [isEnd] 1 means the last page came. */
fun JetPackListViewModel.updateLoadEnd(isEnd: Int) = finishLoadMore(isEnd == 1)
