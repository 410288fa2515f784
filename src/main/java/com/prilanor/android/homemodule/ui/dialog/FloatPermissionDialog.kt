package com.prilanor.android.homemodule.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.home.core.R
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

/**
 * Asks for the overlay permission the floating prompter needs: "go to settings" opens the system page
 * where the app may be allowed to show over other apps.
 */
class FloatPermissionDialog(private val host: Context? = null) : QDBaseCenterDialog() {

	override fun getLayoutRes(): Int = R.layout.dialog_float_permission

	override fun afterInflateView(rootView: View) {
		rootView.requireViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
		rootView.requireViewById<TextView>(R.id.tvConfirm).setOnClickListener {
			val context = host ?: requireContext()
			val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			runCatching { context.startActivity(intent) }
			dismiss()
		}
	}
}
