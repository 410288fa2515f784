package com.prilanor.android.common.bean

/** Whether a monitor can be added (MonitorApi.checkCanAdd): [canAdd] 1 yes; otherwise [tips] says why. */
data class MonitorCheckResp(
	val canAdd: Int = 1,
	val tips: String? = null
)
