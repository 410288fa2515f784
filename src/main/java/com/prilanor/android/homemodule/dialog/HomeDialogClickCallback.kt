package com.prilanor.android.homemodule.dialog

import android.view.View

/** The two buttons of an agreement sheet. */
interface HomeDialogClickCallback {
	fun onAgreeClicked(view: View?)

	fun onDisAgreeClicked(view: View?)
}
