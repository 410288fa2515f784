package com.prilanor.android.homemodule.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.constant.MKeyConst
import app.home.core.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean
import com.prilanor.android.homemodule.view.ScrollerContainerLayout
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import utils.KvStore

/**
 * Settings of the floating prompter (text size and scroll speed, kept with the text prompter's
 * settings); confirming shows the script in a floating window that scrolls over other apps.
 */
class FloatPrompterSettingDialog : QDBaseCenterDialog() {
	private var content: CharSequence? = null
	private var onConfirm: (() -> Unit)? = null

	fun setContent(content: CharSequence?) {
		this.content = content
	}

	fun setOnConfirm(onConfirm: () -> Unit) {
		this.onConfirm = onConfirm
	}

	override fun getLayoutRes(): Int = R.layout.dialog_float_prompter_setting

	override fun afterInflateView(rootView: View) {
		val saved = KvStore.getObject(MKeyConst.Home.TEXT_TELEPROMPTER, TextTeleprompterConfigBean::class.java) ?: TextTeleprompterConfigBean()
		val size = rootView.requireViewById<SeekBar>(R.id.sbTextSize)
		val speed = rootView.requireViewById<SeekBar>(R.id.sbSpeed)
		size.max = MAX_TEXT_SIZE - MIN_TEXT_SIZE
		size.progress = (saved.textSize - MIN_TEXT_SIZE).coerceIn(0, size.max)
		speed.max = 20
		speed.progress = ((saved.scrollSpeed * 10).toInt() - 1).coerceIn(0, speed.max)
		rootView.requireViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
		rootView.requireViewById<TextView>(R.id.tvConfirm).setOnClickListener {
			val config = saved.copy(textSize = MIN_TEXT_SIZE + size.progress, scrollSpeed = (speed.progress + 1) / 10f)
			KvStore.put(MKeyConst.Home.TEXT_TELEPROMPTER, config)
			showFloat(config)
			onConfirm?.invoke()
			dismiss()
		}
	}

	private fun showFloat(config: TextTeleprompterConfigBean) {
		val text = content?.toString() ?: ""
		EasyFloat.dismiss(FLOAT_TAG)
		EasyFloat.with(requireActivity())
			.setLayout(R.layout.float_prompter)
			.setShowPattern(ShowPattern.BACKGROUND)
			.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
			.setTag(FLOAT_TAG)
			.registerCallback {
				show { view ->
					view.requireViewById<ScrollerContainerLayout>(R.id.scPrompter).apply {
						setScrollText(text)
						setScaleTextSize(config.textSize)
						setScrollSpeed(config.scrollSpeed)
						startPlay()
					}
					view.requireViewById<View>(R.id.ivFloatClose).setOnClickListener { EasyFloat.dismiss(FLOAT_TAG) }
				}
			}
			.show()
	}

	companion object {
		const val FLOAT_TAG = "float_prompter"
		const val MIN_TEXT_SIZE = 14
		const val MAX_TEXT_SIZE = 40
	}
}
