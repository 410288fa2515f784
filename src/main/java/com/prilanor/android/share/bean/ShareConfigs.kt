package com.prilanor.android.share.bean

/** One share: the platform to share to (a SharePlatform name such as "WxChat") and what to share. */
data class ShareConfig(
	val platformType: String? = null,
	val shareData: ShareData? = null
)

/** A page's share request: its shares, or whether to show the share board instead. */
data class ShareConfigWrap(
	val showShareBoard: Boolean = false,
	val shareConfigs: List<ShareConfig>? = null
)
