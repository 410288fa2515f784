package com.prilanor.android.homemodule.ui.bean

/** A course in the order being confirmed. */
data class ClassBean(
	var id: Long = 0,
	var title: String? = null,
	var price: String? = null,
	var duration: String? = null
)
