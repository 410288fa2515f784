package com.prilanor.android.common.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.prilanor.android.R
import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import router.AppRouter
import java.util.Calendar

/**
 * The home page's campaign pop-up (type 2): the campaign offer of the [CampaignChargeBean] passed
 * as argument "key", its images, and the time left until midnight when the offer ends. Tapping the
 * offer opens its route; closing calls the listener set with [setOnCloseListener].
 */
class CampaignDialog : QDBaseCenterDialog() {
	private var listener: (() -> Unit)? = null
	private var countDownTimer: CountDownTimer? = null

	override var isCanceledOnTouchOutside = false

	fun setOnCloseListener(listener: () -> Unit) {
		this.listener = listener
	}

	override fun getLayoutRes() = R.layout.common_dialog_campaign

	override fun afterInflateView(rootView: View) {
		isCancelable = false
		val bean = arguments?.getSerializable("key") as? CampaignChargeBean
		rootView.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismiss() }
		val offer = bean?.fansInc ?: return
		load(rootView.findViewById(R.id.iv_campaign_content)!!, offer.textImage?.url)
		load(rootView.findViewById(R.id.iv_label_campaign)!!, offer.iconImage?.url)
		val attention = rootView.findViewById<ImageView>(R.id.iv_campaign_attention)!!
		load(attention, offer.clickImage?.url)
		attention.setOnClickListener {
			dismiss()
			AppRouter.navigate(activity, offer.content ?: return@setOnClickListener)
		}
		startCountDown(rootView.findViewById(R.id.tv_count)!!)
	}

	private fun load(view: ImageView, url: String?) {
		if (!url.isNullOrEmpty()) {
			Glide.with(view).load(url).into(view)
		}
	}

	private fun millisToMidnight(): Long {
		val now = Calendar.getInstance()
		val midnight = (now.clone() as Calendar).apply {
			add(Calendar.DAY_OF_MONTH, 1)
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
		}
		return midnight.timeInMillis - now.timeInMillis
	}

	private fun startCountDown(countView: TextView) {
		countDownTimer?.cancel()
		countDownTimer = object : CountDownTimer(millisToMidnight(), 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				val seconds = millisUntilFinished / 1000
				countView.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
			}

			// A new day starts a new countdown.
			override fun onFinish() = startCountDown(countView)
		}.start()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		countDownTimer?.cancel()
	}

	override fun onDismiss(dialog: DialogInterface) {
		listener?.invoke()
		super.onDismiss(dialog)
	}
}
