package com.prilanor.android.common.bean

/** Agreement and help page addresses. */
data class UrlList(val privacyUrl: String?, val protocolUrl: String?, val helpUrl: String?)
