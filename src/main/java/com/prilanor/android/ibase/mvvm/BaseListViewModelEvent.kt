package com.prilanor.android.ibase.mvvm

/** Events of a list screen: the end of a refresh closes the screen's refresh indicator. */
open class BaseListViewModelEvent : BaseViewModelEvent() {
	override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		super.handleEvent(baseMvvmActivity, type)
		if (type == FINISH_REFRESH && baseMvvmActivity is BaseRefreshMvvmActivity<*, *>) {
			baseMvvmActivity.finishRefresh()
		}
	}

	override fun handleEvent(baseMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
		super.handleEvent(baseMvvmFragment, type)
		if (type == FINISH_REFRESH && baseMvvmFragment is BaseListMvvmFragment<*, *>) {
			baseMvvmFragment.finishRefresh()
		}
	}

	companion object {
		const val FINISH_REFRESH = "finish_refresh"
	}
}
