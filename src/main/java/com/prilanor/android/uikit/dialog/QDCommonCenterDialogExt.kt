package com.prilanor.android.uikit.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/*
 * The call forms Kotlin callers use on QDCommonCenterDialog (short names, named and default
 * arguments). Each fills the dialog's title, content or a button: left is the negative/cancel/
 * secondary button, right the positive/confirm/primary one. Left-out sizes, colours and gravity
 * keep the dialog's current values.
 */

fun QDCommonCenterDialog.setTitle(
	titleText: CharSequence?,
	textSize: Float = titleSize,
	textColor: Int = titleColor,
	titleConfig: ((TextView) -> Unit)? = null
): QDCommonCenterDialog = setTitle(titleText, textSize, textColor, titleConfig)

fun QDCommonCenterDialog.setTitleText(title: CharSequence?): QDCommonCenterDialog = setTitle(title)

fun QDCommonCenterDialog.title(text: CharSequence?): QDCommonCenterDialog = setTitle(text)

fun QDCommonCenterDialog.setContent(
	contentText: CharSequence?,
	textSize: Float = contentSize,
	textColor: Int = contentColor,
	gravity: Int = contentGravity,
	modify: ((TextView) -> Unit)? = null
): QDCommonCenterDialog = setContent(contentText, textSize, textColor, gravity, modify)

fun QDCommonCenterDialog.content(
	text: CharSequence?,
	textSize: Float = contentSize,
	textColor: Int = contentColor,
	gravity: Int = contentGravity
): QDCommonCenterDialog = setContent(text, textSize, textColor, gravity, contentAppearanceModify)

fun QDCommonCenterDialog.setMessage(
	message: CharSequence?,
	textSize: Float = contentSize,
	textColor: Int = contentColor,
	gravity: Int = contentGravity
): QDCommonCenterDialog = content(message, textSize, textColor, gravity)

fun QDCommonCenterDialog.withMessage(message: CharSequence?): QDCommonCenterDialog = content(message)

fun QDCommonCenterDialog.setContentText(text: CharSequence?, gravity: Int = contentGravity): QDCommonCenterDialog =
	content(text, gravity = gravity)

/** Adds [text] as a second paragraph under the content already set. */
fun QDCommonCenterDialog.subContent(text: CharSequence?): QDCommonCenterDialog {
	if (text.isNullOrEmpty()) return this
	val current = contentText
	return content(if (current.isNullOrEmpty()) text else android.text.TextUtils.concat(current, "\n", text))
}

fun QDCommonCenterDialog.setLeftButton(
	text: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(text, modify, listener)

fun QDCommonCenterDialog.setRightButton(
	text: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, modify, listener)

fun QDCommonCenterDialog.setNegativeButton(
	negativeText: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(negativeText, modify, listener)

fun QDCommonCenterDialog.setPositiveButton(
	positiveText: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(positiveText, modify, listener)

fun QDCommonCenterDialog.setPositiveButton(
	positiveText: CharSequence?,
	positiveClickFunc: (DialogFragment, View) -> Unit
): QDCommonCenterDialog = setRightButton(positiveText, null, positiveClickFunc)

fun QDCommonCenterDialog.setCancelButton(
	text: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(text, modify, listener)

fun QDCommonCenterDialog.setConfirmButton(
	text: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	onClick: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, modify, onClick)

fun QDCommonCenterDialog.setCancelText(text: CharSequence?, modify: ((TextView) -> Unit)? = null): QDCommonCenterDialog =
	setLeftButton(text, modify, null)

fun QDCommonCenterDialog.setConfirm(
	text: CharSequence?,
	modify: ((TextView) -> Unit)? = null,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, modify, listener)

/** A single button at the bottom that closes the dialog. */
fun QDCommonCenterDialog.setBottomText(text: CharSequence?): QDCommonCenterDialog = setRightButton(text, null, null)

fun QDCommonCenterDialog.setSecondaryStr(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(text, null, listener)

fun QDCommonCenterDialog.setPrimaryStr(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, null, listener)

fun QDCommonCenterDialog.leftButton(
	text: CharSequence? = "取消",
	lis: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(text, null, lis)

fun QDCommonCenterDialog.rightButton(
	text: CharSequence? = "确定",
	lis: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, null, lis)

fun QDCommonCenterDialog.negative(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setLeftButton(text, null, listener)

fun QDCommonCenterDialog.positive(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, null, listener)

fun QDCommonCenterDialog.confirmButton(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, null, listener)

fun QDCommonCenterDialog.withConfirmButton(
	text: CharSequence?,
	listener: ((DialogFragment, View) -> Unit)? = null
): QDCommonCenterDialog = setRightButton(text, null, listener)

/** The dialog can then be closed only through its buttons. */
fun QDCommonCenterDialog.disableCancel(): QDCommonCenterDialog {
	isCancelable = false
	isCanceledOnTouchOutside = false
	return this
}
