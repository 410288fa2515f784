/*
 * Handler bound to the creating thread's looper; for any message it sets the fragment view model's
 * send status to -1 before default handling.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.os.Handler
import android.os.Message

class SendHandler(private val supplier: SendHandlerSupplier) : Handler() {
    override fun handleMessage(msg: Message) {
        supplier.fragment.viewModel?.updateSendStatus(-1)
        super.handleMessage(msg)
    }
}
