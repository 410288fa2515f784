package com.prilanor.android.uikit.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

/**
 * A notice dialog that carries an ad: title and content, a left and a right button, a container
 * the ad view is put into, and a right button that may count down before it can be pressed.
 */
interface IAdDialog {
	fun setTitle(text: CharSequence?, size: Float, textColor: Int, appearanceModifier: ((TextView) -> Unit)?): IAdDialog

	fun setContent(text: CharSequence?, size: Float, color: Int, gravity: Int): IAdDialog

	fun isNeedCountDown(flag: Boolean): IAdDialog

	fun isTimeOverShowDismiss(flag: Boolean): IAdDialog

	fun setLeftClickListener(
		text: CharSequence?,
		appearanceModify: ((TextView) -> Unit)?,
		clickListener: ((DialogFragment, View) -> Unit)?
	): IAdDialog

	fun setRightClickListener(
		text: CharSequence?,
		appearanceModify: ((TextView) -> Unit)?,
		clickListener: ((DialogFragment, View) -> Unit)?
	): IAdDialog

	fun adViewCreatedListener(adViewProviderCall: (ViewGroup, LifecycleOwner) -> Unit): IAdDialog

	fun isShowDismiss(isShow: Boolean): IAdDialog

	fun setRightAfterCountDownText(rightAfterText: CharSequence): IAdDialog

	fun setOnDismissListener(onDismiss: () -> Unit): IAdDialog
}
