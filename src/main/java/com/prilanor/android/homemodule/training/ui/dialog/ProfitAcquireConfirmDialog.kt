package com.prilanor.android.homemodule.training.ui.dialog

import android.view.View
import android.widget.TextView
import app.home.core.R
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

/** Asks before applying for the camp's profit rights early: shows what the server says they give; confirming runs the callback. */
class ProfitAcquireConfirmDialog : QDBaseCenterDialog() {
	private var content: String? = null
	private var onConfirm: (() -> Unit)? = null

	override fun getLayoutRes() = R.layout.dialog_profit_acquire_confirm

	fun setData(content: String?, onConfirm: () -> Unit) {
		this.content = content
		this.onConfirm = onConfirm
	}

	override fun afterInflateView(rootView: View) {
		rootView.findViewById<TextView>(R.id.tvContent)?.text = content ?: ""
		rootView.findViewById<View>(R.id.tvCancel)?.setOnClickListener { dismiss() }
		rootView.findViewById<View>(R.id.tvConfirm)?.setOnClickListener {
			dismiss()
			onConfirm?.invoke()
		}
	}
}
