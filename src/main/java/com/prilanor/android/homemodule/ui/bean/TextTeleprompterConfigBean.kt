package com.prilanor.android.homemodule.ui.bean

/** The text prompter's saved settings (KvStore key "text_teleprompter"). */
data class TextTeleprompterConfigBean(
	val textSize: Int = 30,
	val scrollSpeed: Float = 1.0f,
	val textColor: Int = -1,
	val mirror: Boolean = false
)
