package com.prilanor.android.common.bean

/** Temporary COS credentials: secret id and key, session token and their expiry time. */
data class TencentCredentialsBean(
	val tmpSecretId: String? = null,
	val tmpSecretKey: String? = null,
	val sessionToken: String? = null,
	val expiredTime: Long = 0
)
