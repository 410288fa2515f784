/*
 * Shows a toast for a pin or unpin result, then posts to the MESSAGE_PINNED bus event so that
 * observers can react to the change.
 */
package com.prilanor.android.module_message.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import toast.ToastManager

class PinToggleAction(private val pinned: Boolean) : () -> Unit {
    override fun invoke() {
        // pinned only picks which of two fixed toast texts appears; the bus post below sends true
        // in both cases.
        val text = if (pinned) "\u5df2\u7f6e\u9876" else "\u5df2\u53d6\u6d88\u7f6e\u9876"
        ToastManager.show(text)
        // Notify observers that the pinned state changed.
        LiveEventBus.get(LiveDataBusEvent.Message.MESSAGE_PINNED, Boolean::class.java).post(true)
    }
}
