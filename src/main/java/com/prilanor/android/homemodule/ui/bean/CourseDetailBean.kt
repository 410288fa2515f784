package com.prilanor.android.homemodule.ui.bean

/** A course of the class mall. */
data class CourseDetailBean(
	var id: Long = 0,
	var title: String? = null,
	var coverImage: String? = null,
	var duration: String? = null,
	var price: String? = null,
	/** The detail pictures, separated by ';'. */
	var detailImage: String? = null
)
