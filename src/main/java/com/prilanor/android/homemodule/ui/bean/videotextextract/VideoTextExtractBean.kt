package com.prilanor.android.homemodule.ui.bean.videotextextract

/**
 * A video taken from a link: the [url] of the video without watermark, its cover and title; a large
 * video is still being processed while [uploadTaskId] names its task.
 */
data class VideoTextExtractBean(
	val url: String? = null,
	val cover: String? = null,
	val title: String? = null,
	val uploadTaskId: String? = null
)

/** The state of a processing task: [status] 1 processing, 2 done ([data] holds the video), below 0 failed ([failMessage]). */
data class VideoTextExtractTaskBean(
	val status: Int = 0,
	val data: VideoTextExtractBean? = null,
	val failMessage: String? = null
)
