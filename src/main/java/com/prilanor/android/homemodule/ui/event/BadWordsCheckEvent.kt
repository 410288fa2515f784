package com.prilanor.android.homemodule.ui.event

import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent

/** Events of the banned-word check: "set_edit_text" puts the text given by [setEditText] into the input. */
class BadWordsCheckEvent : BaseViewModelEvent() {
	private var editText: String = ""

	fun setEditText(text: String) {
		editText = text
	}

	override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
		when (type) {
			"set_edit_text" -> (baseMvvmActivity as? BadWordsCheckActivity)?.setEditText(editText)
			else -> super.handleEvent(baseMvvmActivity, type)
		}
	}
}
