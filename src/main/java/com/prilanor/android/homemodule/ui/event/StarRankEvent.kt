package com.prilanor.android.homemodule.ui.event

import com.prilanor.android.homemodule.ui.activity.StarRankActivity
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent

/**
 * Events of the influencer rank, handled by its screen: "star_rank_menu_init", "star_rank_category_init",
 * "star_category_pos" (the tab given by [tabSelect] was selected), "star_category_pop", "star_rule".
 */
class StarRankEvent : BaseViewModelEvent() {
	var selectedTab = 0
		private set

	fun tabSelect(pos: Int) {
		selectedTab = pos
	}

	override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		super.handleEvent(baseMvvmActivity, type)
		(baseMvvmActivity as? StarRankActivity)?.onRankEvent(type, selectedTab)
	}
}
