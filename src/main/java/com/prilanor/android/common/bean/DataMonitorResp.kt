package com.prilanor.android.common.bean

/** The monitor data of a search (MonitorApi.getMonitorData): a page of rows; [wp] asks for the next, [isEnd] 1 on the last. */
data class DataMonitorResp(
	val list: List<Any>? = null,
	val wp: String? = null,
	val isEnd: Int = 0
)
