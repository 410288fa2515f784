package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** The task hall's tabs (HomeApi.getTaskIndexList). */
data class TabInfoBean(
	val taskList: List<TaskTabBean>? = null,
	val mutualFans: MutualFansInfo? = null
) : Serializable

/** One tab of the task hall: [tabKey] picks its list (hufen, tougao, zhangfen ...). */
data class TaskTabBean(
	val tabKey: String? = null,
	val tabName: String? = null,
	var qcaoManualFansValid: Int = 0
) : Serializable

data class MutualFansInfo(val qcaoManualFansValid: Int = 0) : Serializable

/** A red bubble over a tab (or over "more tasks"); [type] is sent back to clear it. */
data class TabBubbleBean(
	val type: Int = 0,
	val tabKey: String? = null,
	val content: String? = null,
	val link: String? = null,
	val showFlag: Int = 0,
	val num: Int = 0
) : Serializable
