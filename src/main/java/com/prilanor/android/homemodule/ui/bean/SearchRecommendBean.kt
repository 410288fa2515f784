package com.prilanor.android.homemodule.ui.bean

/** A search word the server suggests. */
data class SearchRecommendBean(var keyWord: String? = null)
