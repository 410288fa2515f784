package com.prilanor.android.mine.ui.event

import com.prilanor.android.ibase.mvvm.BaseViewModelEvent

/** Events of the bind-phone dialog: [DISMISS_DIALOG] closes it. */
class BindPhoneEvent : BaseViewModelEvent() {
	companion object {
		const val DISMISS_DIALOG = "dismiss_dialog"
	}
}
