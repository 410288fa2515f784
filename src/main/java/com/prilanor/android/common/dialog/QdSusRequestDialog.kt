package com.prilanor.android.common.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import callback.SusRequestCallback
import com.lzf.easyfloat.permission.PermissionUtils
import com.prilanor.android.R
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

/**
 * Asks for the floating-window permission (the "back to app" float needs it). Allowing opens the
 * system setting; on return the callback hears whether it was granted. Cancelling answers false.
 * An ad can be shown in the dialog through [adViewProviderCall]; the image variant shows an
 * illustration instead.
 */
class QdSusRequestDialog : QDBaseCenterDialog() {
	var adViewProviderCall: ((ViewGroup, LifecycleOwner) -> Unit)? = null
	private var callback: SusRequestCallback? = null
	private var isImgType = false
	private var answered = false

	override var isCanceledOnTouchOutside = false

	private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		answer(PermissionUtils.checkPermission(requireContext()))
		dismiss()
	}

	companion object {
		@JvmStatic
		fun newInstance(callback: SusRequestCallback?, isImgType: Boolean) = QdSusRequestDialog().also {
			it.callback = callback
			it.isImgType = isImgType
		}

		@JvmStatic
		fun getAdViewProviderCall(dialog: QdSusRequestDialog) = dialog.adViewProviderCall

		@JvmStatic
		fun setAdViewProviderCall(dialog: QdSusRequestDialog, call: ((ViewGroup, LifecycleOwner) -> Unit)?) {
			dialog.adViewProviderCall = call
		}
	}

	fun showDialog(activity: Activity) = show(activity)

	override fun getLayoutRes() = R.layout.common_dialog_sus_request

	override fun afterInflateView(rootView: View) {
		isCancelable = false
		val adContainer = rootView.findViewById<ViewGroup>(R.id.flAdContainer)!!
		val image = rootView.findViewById<View>(R.id.ivSusGuide)!!
		image.visibility = if (isImgType) View.VISIBLE else View.GONE
		adViewProviderCall?.invoke(adContainer, viewLifecycleOwnerOrSelf())
		rootView.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
			answer(false)
			dismiss()
		}
		rootView.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
			val context = requireContext()
			if (PermissionUtils.checkPermission(context)) {
				answer(true)
				dismiss()
			} else {
				settingLauncher.launch(
					Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
				)
			}
		}
	}

	// The view's owner does not exist yet while the view is being inflated.
	private fun viewLifecycleOwnerOrSelf(): LifecycleOwner = this

	private fun answer(granted: Boolean) {
		if (!answered) {
			answered = true
			callback?.onResult(granted)
		}
	}
}
