package com.prilanor.android.common.bean

/** The home settings: [newestTaskId] is the newest contribution task, used to reset the task queue. */
data class HomeSettingBean(val newestTaskId: String? = null)
