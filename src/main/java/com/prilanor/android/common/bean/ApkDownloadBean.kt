package com.prilanor.android.common.bean

/** The update check's answer: [upgrade] says whether a newer version is out, where to get it and its package's MD5. */
data class ApkDownloadBean(val upgrade: Upgrade? = null) {
	data class Upgrade(
		val show: Boolean = false,
		val force: Boolean = false,
		val version: String? = null,
		val content: String? = null,
		val url: String? = null,
		val fileMD5: String? = null
	)
}
