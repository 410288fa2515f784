package app.common2

import com.tencent.imsdk.message.Message

/** The one-line text of an IM message shown in the message lists. */
object ImMessageFormatter {
	@JvmStatic
	fun format(message: Message?): String = if (message == null) "" else "[消息]"
}
