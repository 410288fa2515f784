package com.prilanor.android.common.dialog.bean

/**
 * Runtime permissions asked for together, with the reason shown to the user first; [nextConfig]
 * is the group asked for after this one is granted.
 */
data class QdPermissionConfig(
	val permissions: Array<String>,
	val title: String? = null,
	val reason: String? = null,
	val nextConfig: QdPermissionConfig? = null
)
