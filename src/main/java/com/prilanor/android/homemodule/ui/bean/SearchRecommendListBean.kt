package com.prilanor.android.homemodule.ui.bean

/** The search words the server suggests for what was typed. */
data class SearchRecommendListBean(var list: List<SearchRecommendBean>? = null)
