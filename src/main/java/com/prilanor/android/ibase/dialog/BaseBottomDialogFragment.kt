package com.prilanor.android.ibase.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment along the bottom of the screen, full width, showing [getResLayoutId]; subclasses
 * fill it in [initView] and may shape the window in [createWindow].
 */
abstract class BaseBottomDialogFragment : DialogFragment() {
	abstract fun getResLayoutId(): Int

	abstract fun initView(rootView: View)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(getResLayoutId(), container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView(view)
	}

	override fun onStart() {
		super.onStart()
		createWindow()
	}

	/** Puts the window at the bottom, full width, over a transparent background. */
	open fun createWindow() {
		dialog?.window?.apply {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			setGravity(Gravity.BOTTOM)
		}
	}
}
