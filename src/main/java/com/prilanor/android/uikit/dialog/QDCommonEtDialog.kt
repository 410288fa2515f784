package com.prilanor.android.uikit.dialog

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prilanor.android.R

/**
 * A centred dialog asking for one line of text: a title, an input (with its starting text, hint and
 * length limit) and cancel/confirm buttons. Confirm hands the typed text to its listener. Both
 * buttons also close the dialog unless [setAutoDismiss] turned that off.
 */
class QDCommonEtDialog : QDBaseCenterDialog() {
	private var titleText: CharSequence? = null
	private var contentText: CharSequence? = null
	private var hint: CharSequence? = null
	private var maxLength = 0
	private var autoDismiss = true
	private var leftListener: ((DialogFragment, View) -> Unit)? = null
	private var rightListener: ((DialogFragment, View, String?) -> Unit)? = null

	fun setTitle(text: CharSequence?) = apply { titleText = text }

	fun setContent(text: CharSequence?, hint: CharSequence? = null, maxLength: Int = 0) = apply {
		contentText = text
		this.hint = hint
		this.maxLength = maxLength
	}

	fun setAutoDismiss(auto: Boolean) = apply { autoDismiss = auto }

	fun setLeftBtnClickListener(listener: (DialogFragment, View) -> Unit) = apply { leftListener = listener }

	fun setRightBtnClickListener(listener: (DialogFragment, View, String?) -> Unit) = apply { rightListener = listener }

	override fun getLayoutRes() = R.layout.qd_common_et_dialog

	override fun afterInflateView(rootView: View) {
		val title = rootView.findViewById<TextView>(R.id.tvTitle)!!
		title.text = titleText
		title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
		val input = rootView.findViewById<EditText>(R.id.etContent)!!
		if (maxLength > 0) {
			input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
		}
		input.hint = hint
		input.setText(contentText)
		input.setSelection(input.text.length)
		rootView.findViewById<View>(R.id.tvLeft)!!.setOnClickListener {
			leftListener?.invoke(this, it)
			if (autoDismiss) dismiss()
		}
		rootView.findViewById<View>(R.id.tvRight)!!.setOnClickListener {
			rightListener?.invoke(this, it, input.text?.toString())
			if (autoDismiss) dismiss()
		}
	}
}
