package com.prilanor.android.common.bean

/** What starting real-name certification returns: the page to open. */
data class CertificationInitBean(val url: String? = null, val certifyId: String? = null)
