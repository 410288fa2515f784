package com.prilanor.android.homemodule.ui.event

import com.prilanor.android.homemodule.ui.activity.WatermarkActivity
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent

/** Events of the watermark removal: "startVideo" plays the video without watermark. */
class WatermarkEvent : BaseViewModelEvent() {
	override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		super.handleEvent(baseMvvmActivity, type)
		if (type == "startVideo") (baseMvvmActivity as? WatermarkActivity)?.startVideo()
	}
}
