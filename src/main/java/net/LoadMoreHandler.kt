package net

/** Something a list's load-more callback can ask for the next page. */
interface LoadMoreHandler {
	fun loadMore()
}
