package com.prilanor.android.homemodule.huguan.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import home.huguan.api.HuguanPublishApi
import net.NetRequest
import res.R
import service.ServiceLocator
import toast.ToastManager

/**
 * Feedback on the create-room page: the text typed is kept (posted as "huguan_feedback_content")
 * when the dialog closes; "提交" sends it (HuguanPublishApi.submitFeedback) and clears it.
 */
class FeedbackDialog : QDBaseCenterDialog() {

	companion object {
		const val KEY_CONTENT = "feedback_content"
		const val EVENT_CONTENT = "huguan_feedback_content"

		fun newInstance(content: String?): FeedbackDialog {
			return FeedbackDialog().apply {
				arguments = Bundle().apply { putString(KEY_CONTENT, content) }
			}
		}
	}

	override fun getLayoutRes(): Int = R.layout.dialog_huguan_feedback

	override fun afterInflateView(rootView: View) {
		val etContent = rootView.findViewById<EditText>(R.id.etFeedback)!!
		etContent.setText(arguments?.getString(KEY_CONTENT) ?: "")
		rootView.findViewById<TextView>(R.id.tvClose)!!.onSafeClickOnly {
			LiveEventBus.get(EVENT_CONTENT, String::class.java).post(etContent.text.toString())
			dismiss()
		}
		rootView.findViewById<TextView>(R.id.tvSubmit)!!.onSafeClickOnly {
			val content = etContent.text.toString().trim()
			if (content.isEmpty()) {
				ToastManager.instance.show("请输入反馈内容")
				return@onSafeClickOnly
			}
			NetRequest.async(lifecycleScope, { ServiceLocator.getInstance().get(HuguanPublishApi::class.java).submitFeedback(content) }) { _: Any? ->
				ToastManager.instance.show("感谢您的反馈")
				LiveEventBus.get(EVENT_CONTENT, String::class.java).post("")
				dismiss()
			}
		}
	}
}
