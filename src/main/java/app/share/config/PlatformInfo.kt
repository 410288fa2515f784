package app.share.config

import app.share.core.SharePlatform

/** A share platform's keys, registered with the share SDK by ShareManager.initConfigs. */
data class PlatformInfo(
	val platform: SharePlatform,
	val appId: String?,
	val appSecret: String?,
	val fileProvider: String?
)
