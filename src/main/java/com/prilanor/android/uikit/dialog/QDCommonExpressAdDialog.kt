package com.prilanor.android.uikit.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prilanor.android.R

/** A centred dialog that only shows an express (template) ad, with a close button. */
class QDCommonExpressAdDialog : QDBaseCenterDialog() {
	private var adContent: ((ViewGroup, LifecycleOwner) -> Unit)? = null

	override var isCanceledOnTouchOutside = false

	/** Puts the ad view into the dialog's container once the dialog's view exists. */
	fun setAdContent(content: (ViewGroup, LifecycleOwner) -> Unit) = apply { adContent = content }

	fun showDialog(context: Context, tag: String?) = show(context, tag)

	override fun getLayoutRes() = R.layout.qd_common_express_ad_dialog

	override fun afterInflateView(rootView: View) {
		adContent?.invoke(rootView.findViewById(R.id.adContainer)!!, this)
		rootView.findViewById<View>(R.id.ivClose)!!.setOnClickListener { dismiss() }
	}
}
