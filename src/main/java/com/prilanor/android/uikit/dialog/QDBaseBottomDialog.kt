package com.prilanor.android.uikit.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.prilanor.android.R

/** A dialog along the bottom of the screen, full width, sliding up when shown. */
abstract class QDBaseBottomDialog : QDBaseDialog() {
	override var gravity = Gravity.BOTTOM

	override var windowWidth = ViewGroup.LayoutParams.MATCH_PARENT

	override var windowAnimationStyle = R.style.QDBottomDialogAnimation
}
