package com.prilanor.android.common.bean

import com.prilanor.android.ads.model.OutAdConfig

/** The start-up configuration the server sends (GET /api/v1/common/initconfig). */
data class InitBean(
	val updateNotice: UpdateNotice? = null,
	val taskNameList: List<String>? = null,
	val urlList: UrlList? = null,
	val isMinRole: Boolean = false,
	val classLink: String? = null,
	val taskLink: String? = null,
	val isAndroidInReview: Int = 0,
	val outAdConfig: OutAdConfig? = null,
	val messageAdConfig: OutAdConfig? = null,
	val adConfig: List<OutAdConfig>? = null,
	val floatingLink: String? = null,
	val redFlagResult: String? = null
)

data class UpdateNotice(val noticeInterval: Int = 48)
