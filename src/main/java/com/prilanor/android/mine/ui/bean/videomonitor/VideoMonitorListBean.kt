package com.prilanor.android.mine.ui.bean.videomonitor

/** A page of monitored videos; [wp] asks for the next page. */
data class VideoMonitorListBean(
	val list: List<VideoMonitorItemBean> = emptyList(),
	val wp: String? = null,
	val isEnd: Boolean = true
)
