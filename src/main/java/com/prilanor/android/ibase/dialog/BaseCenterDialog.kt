package com.prilanor.android.ibase.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog

/** A dialog in the middle of the screen showing [getLayoutId]; subclasses fill it in [initView]. */
abstract class BaseCenterDialog(act: Context) : Dialog(act) {
	/** The context the dialog was made with (an activity). */
	val mContext: Context = act

	abstract fun getLayoutId(): Int

	abstract fun initView(view: View?)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
		setContentView(view)
		window?.apply {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			setGravity(Gravity.CENTER)
		}
		initView(view)
	}
}
