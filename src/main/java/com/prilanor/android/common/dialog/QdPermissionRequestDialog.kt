package com.prilanor.android.common.dialog

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.prilanor.android.R
import com.prilanor.android.common.dialog.bean.QdPermissionConfig
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

/**
 * Says why the app needs a group of permissions, then asks the system for them. When a group is
 * granted the next one in the chain is explained and asked for; the listener hears true once all
 * are granted, false as soon as one is refused or the user declines.
 */
class QdPermissionRequestDialog : QDBaseCenterDialog() {

	fun interface PermissionResultListener {
		fun onResult(granted: Boolean)
	}

	private var listener: PermissionResultListener? = null
	private var config: QdPermissionConfig? = null
	private var answered = false

	override var isCanceledOnTouchOutside = false

	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
		if (config?.permissions?.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED } ?: result.values.all { it }) {
			val next = nextUngranted(config?.nextConfig)
			if (next != null) {
				config = next
				showReason()
				return@registerForActivityResult
			}
			answer(true)
		} else {
			answer(false)
		}
		dismiss()
	}

	companion object {
		@JvmStatic
		fun newInstance(listener: PermissionResultListener?, config: QdPermissionConfig) = QdPermissionRequestDialog().also {
			it.listener = listener
			it.config = config
		}
	}

	override fun getLayoutRes() = R.layout.common_dialog_permission_request

	override fun afterInflateView(rootView: View) {
		isCancelable = false
		showReason()
		rootView.findViewById<View>(R.id.tvCancel)!!.setOnClickListener {
			answer(false)
			dismiss()
		}
		rootView.findViewById<View>(R.id.tvConfirm)!!.setOnClickListener {
			config?.let { permissionLauncher.launch(it.permissions) }
		}
	}

	private fun showReason() {
		rootView.findViewById<TextView>(R.id.tvTitle)!!.text = config?.title ?: getString(R.string.common_permission_request_title)
		rootView.findViewById<TextView>(R.id.tvContent)!!.text = config?.reason
	}

	private fun nextUngranted(start: QdPermissionConfig?): QdPermissionConfig? {
		var next = start
		while (next != null && next.permissions.all {
				ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
			}) {
			next = next.nextConfig
		}
		return next
	}

	private fun answer(granted: Boolean) {
		if (!answered) {
			answered = true
			listener?.onResult(granted)
		}
	}
}
