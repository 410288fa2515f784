package com.prilanor.android.homemodule.ui.event

import com.prilanor.android.homemodule.ui.activity.OfficialActivity
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent

/** Events of the official account page: [SHARE] shares the rendered card ([OfficialActivity.openShare]). */
class OfficialEvent : BaseViewModelEvent() {
	override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		when (type) {
			SHARE -> (baseMvvmActivity as? OfficialActivity)?.openShare()
			else -> super.handleEvent(baseMvvmActivity, type)
		}
	}

	companion object {
		const val SHARE = "official_share"
	}
}
