package com.prilanor.android.homemodule.ui.viewmodel

/** Ends the "video is large" wait shown while a watermark task is polled. */
internal fun WatermarkVM.resetHint() {
	dismissLoading()
}
