package app.common2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

/** Holds the unread message count shown on the message tab and tells its observers when it changes. */
class MessageCountHelper {
	companion object {
		@JvmStatic
		var count: Int = 0
			set(value) {
				val changed = field != value
				field = value
				if (changed) LiveEventBus.get<Int>(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT_COUT()).post(value)
			}
	}
}
