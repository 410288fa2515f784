package com.prilanor.android.homemodule.ui.bean

/** An order of a course (orderType 0) or an album (1), as the refund screens show it. */
data class ClassOrderDetailBean(
	var orderNo: String? = null,
	var orderType: Int = 0,
	var courseId: Long = 0,
	var albumId: Long = 0,
	var title: String? = null,
	var coverImage: String? = null,
	var duration: String? = null,
	var amount: String? = null,
	var realAmount: String? = null
)
