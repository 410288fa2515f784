package com.prilanor.android.uikit.dialog

import android.content.res.Resources
import android.view.Gravity

/** A dialog centred on the screen, 80% of its width. */
abstract class QDBaseCenterDialog : QDBaseDialog() {
	override var gravity = Gravity.CENTER

	override var windowWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
}
