package com.prilanor.android.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import app.common2.PhoneScene
import app.mine.service.MineService
import com.prilanor.android.R
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import net.NetRequest
import service.ServiceLocator
import toast.ToastManager

/**
 * Confirms saving the payee account with an SMS code sent to the bound phone: "send" asks the
 * server for a code for the dialog's scene, "confirm" hands the typed code to the listener.
 */
class SaveAccountDialog : QDBaseCenterDialog() {

	interface OnCodeConfirmListener {
		fun onCodeConfirm(code: String)
	}

	companion object {
		private const val KEY_SCENE = "scene"
		private const val KEY_PHONE = "phone"

		fun newInstance(scene: PhoneScene.PhoneSence, phone: String, listener: OnCodeConfirmListener): SaveAccountDialog {
			val dialog = SaveAccountDialog()
			dialog.arguments = Bundle().apply {
				putString(KEY_SCENE, scene.getSceneName())
				putString(KEY_PHONE, phone)
			}
			dialog.listener = listener
			return dialog
		}
	}

	var listener: OnCodeConfirmListener? = null

	override fun getLayoutRes(): Int = R.layout.mine_dialog_save_account

	override fun afterInflateView(rootView: View) {
		val phone = arguments?.getString(KEY_PHONE) ?: ""
		val scene = arguments?.getString(KEY_SCENE) ?: ""
		rootView.findViewById<TextView>(R.id.tvSavePhone)!!.text = phone
		val send = rootView.findViewById<TextView>(R.id.tvSendCode)!!
		send.onSafeClickOnly {
			NetRequest.async(lifecycleScope, {
				ServiceLocator.getInstance().get(MineService::class.java).sendVerificationV2(phone, scene)
			}, true, null, null) {
				ToastManager.show("验证码已发送")
				send.text = "已发送"
			}
		}
		rootView.findViewById<TextView>(R.id.tvSaveCancel)!!.onSafeClickOnly { dismiss() }
		rootView.findViewById<TextView>(R.id.tvSaveConfirm)!!.onSafeClickOnly {
			val code = rootView.findViewById<EditText>(R.id.etSaveCode)!!.text?.toString()?.trim() ?: ""
			if (code.isEmpty()) {
				ToastManager.show("请输入验证码")
			} else {
				listener?.onCodeConfirm(code)
			}
		}
	}
}
