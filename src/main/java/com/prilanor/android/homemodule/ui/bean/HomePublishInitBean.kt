package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** The publish chooser's rows (HomeApi.getHomePublishPageInfo). */
data class HomePublishInitBean(val btnItems: MutableList<HomePublishBtnItem>? = null) : Serializable

/** One task type to publish: tapping it opens [link]. */
data class HomePublishBtnItem(
	val icon: String? = null,
	val taskTitle: String? = null,
	val remark: String? = null,
	val link: String? = null
) : Serializable
