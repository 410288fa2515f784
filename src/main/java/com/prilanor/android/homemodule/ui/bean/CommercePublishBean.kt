package com.prilanor.android.homemodule.ui.bean

/** Result of publishing a commerce task; taskLink is the route to the published task. */
data class CommercePublishBean(val taskLink: String? = null)
