package com.prilanor.android.common.bean

/** A server-described action: show a toast, open a link, and/or show an alert with buttons. */
data class ActionItem(
	val toastBean: ToastBean? = null,
	val linkBean: LinkBean? = null,
	val alertBean: AlertBean? = null
)

/** The text of a toast an action shows. */
data class ToastBean(val content: String? = null)

/** The link (route or URL) an action opens. */
data class LinkBean(val content: String? = null)

/** An alert an action shows: title, content, up to two buttons and an optional close button. */
data class AlertBean(
	val alertTitle: String? = null,
	val alertContent: String? = null,
	val leftButtonBean: ButtonBean? = null,
	val rightButtonBean: ButtonBean? = null,
	val isShowClose: Boolean? = null
)

/** An alert button: its text and the action its click runs. */
data class ButtonBean(val textContent: String? = null, val actionBean: ActionItem? = null)
