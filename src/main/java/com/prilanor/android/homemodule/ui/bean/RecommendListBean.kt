package com.prilanor.android.homemodule.ui.bean

/** A page of courses: the list and the cursor of the next page. */
data class RecommendListBean(var list: List<CourseDetailBean>? = null, var wp: String? = null, var isEnd: Boolean = true)
