package com.prilanor.android.common.bean

import java.io.Serializable

/** Photos to preview and the index of the one shown first. */
data class PhotoPreviewBean(
	val images: ArrayList<String>? = null,
	val index: Int = 0
) : Serializable
