package com.prilanor.android.module_message.bean

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/** One side's view of a hire-task IM card: what it says and where its button leads. */
data class NiurenCardItemBean(
	val title: String? = null,
	val content: String? = null,
	val buttonText: String? = null,
	val link: String? = null
)

/** A hire-task alert shown as plain text in the chat. */
class NiurenAlertBean(val taskMessage: String?) : MessageInfo()
