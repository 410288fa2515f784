package com.prilanor.android.mine.ui.bean

/** The text recognised in a video's frames: [status] 1 processing, 2 done, below 0 failed. */
data class VideoFrameTextBean(
	val status: Int = 0,
	val text: String? = null,
	val failMessage: String? = null
)
