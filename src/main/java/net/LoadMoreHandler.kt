package net

/** A list view model that can fetch the next page when the list scrolls to its end. */
interface LoadMoreHandler {
	fun loadMore()
}
