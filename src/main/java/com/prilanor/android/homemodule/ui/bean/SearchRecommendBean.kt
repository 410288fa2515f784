package com.prilanor.android.homemodule.ui.bean

/** A search word the server suggests, with the course it leads to. */
data class SearchRecommendBean(var keyWord: String? = null, var id: Long = 0, var title: String? = null)
