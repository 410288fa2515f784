package com.prilanor.android.homemodule.ui.bean

/** An album of courses. */
data class AlbumDetailBean(
	var id: Long = 0,
	var title: String? = null,
	var coverImage: String? = null,
	var price: String? = null,
	var courseList: List<CourseDetailBean>? = null
)
