package com.prilanor.android.common.bean.detection

/** The outcome of a diagnosis just run: its record id, score and the report page. */
data class DetectionStartResp(val id: String? = null, val score: Int = 0, val url: String? = null)
