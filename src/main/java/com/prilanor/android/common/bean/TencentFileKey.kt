package com.prilanor.android.common.bean

/** The COS object key the server assigns to a file about to be uploaded. */
data class TencentFileKey(val fileKey: String? = null)
