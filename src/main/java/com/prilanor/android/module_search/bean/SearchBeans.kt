package com.prilanor.android.module_search.bean

/** The results of a global search for one type. */
data class SearchResultBean(
	val list: List<SearchResultItem>? = null
)

/** One search result. */
data class SearchResultItem(
	val title: String? = null
)

/** The users a user search found. */
class SearchUserList

/** What a global search looks for: [value] is the type the search endpoint takes, [title] its tab's name. */
enum class SEARCH_TYPE(val value: String, val title: String) {
	COURSE("course", "课程"),
	TASK("task", "任务")
}
