package com.prilanor.android.ibase.mvvm

/** Handles the named events a view model sends to its screen; subclasses add their own types. */
open class BaseViewModelEvent {
	open fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		when (type) {
			"finish_activity" -> baseMvvmActivity.finish()
		}
	}

	open fun handleEvent(baseMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
		when (type) {
			"finish_activity" -> baseMvvmFragment.activity?.finish()
		}
	}
}
