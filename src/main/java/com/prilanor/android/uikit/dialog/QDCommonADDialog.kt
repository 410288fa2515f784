package com.prilanor.android.uikit.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.R
import dialog.IADDialog
import kotlinx.coroutines.delay

/**
 * A centred notice with an ad: title, content, the ad view the binder puts into its container, a
 * secondary (left) and a primary (right) button, and close buttons (top corner, or below the
 * dialog). The primary button counts down three seconds before it can be pressed and then shows
 * the action text, if one was set. The close listener runs when a close button is pressed.
 */
class QDCommonADDialog : QDBaseCenterDialog(), IAdDialog, IADDialog {
	private var titleText: CharSequence? = null
	private var titleSize = 17f
	private var titleColor = 0xFF141414.toInt()
	private var titleModify: ((TextView) -> Unit)? = null
	private var contentText: CharSequence? = null
	private var contentSize = 14f
	private var contentColor = 0xFF5E5E5E.toInt()
	private var contentGravity = Gravity.CENTER
	private var secondaryText: CharSequence? = null
	private var secondaryModify: ((TextView) -> Unit)? = null
	private var secondaryListener: ((DialogFragment, View) -> Unit)? = null
	private var primaryText: CharSequence? = null
	private var primaryModify: ((TextView) -> Unit)? = null
	private var primaryListener: ((DialogFragment, View) -> Unit)? = null
	private var actionText: CharSequence? = null
	private var adBinder: ((ViewGroup, LifecycleOwner) -> Unit)? = null
	private var closeListener: (() -> Unit)? = null
	private var dismissListener: (() -> Unit)? = null
	private var showClose = false
	private var showBottomClose = false
	private var countDown = true
	private var closeAfterCountDown = false

	override var isCanceledOnTouchOutside = false

	override fun setTitle(text: CharSequence?, size: Float, textColor: Int, appearanceModifier: ((TextView) -> Unit)?) = apply {
		titleText = text
		titleSize = size
		titleColor = textColor
		titleModify = appearanceModifier
	}

	override fun setContent(text: CharSequence?, size: Float, color: Int, gravity: Int) = apply {
		contentText = text
		contentSize = size
		contentColor = color
		contentGravity = gravity
	}

	fun content(text: CharSequence?, size: Float, color: Int, gravity: Int) = setContent(text, size, color, gravity)

	fun setSecondaryButton(text: CharSequence?, modify: ((TextView) -> Unit)?, listener: ((DialogFragment, View) -> Unit)?) = apply {
		secondaryText = text
		secondaryModify = modify
		secondaryListener = listener
	}

	fun setPrimaryButton(text: CharSequence?, modify: ((TextView) -> Unit)?, listener: ((DialogFragment, View) -> Unit)?) = apply {
		primaryText = text
		primaryModify = modify
		primaryListener = listener
	}

	override fun setLeftClickListener(
		text: CharSequence?,
		appearanceModify: ((TextView) -> Unit)?,
		clickListener: ((DialogFragment, View) -> Unit)?
	) = setSecondaryButton(text, appearanceModify, clickListener)

	override fun setRightClickListener(
		text: CharSequence?,
		appearanceModify: ((TextView) -> Unit)?,
		clickListener: ((DialogFragment, View) -> Unit)?
	) = setPrimaryButton(text, appearanceModify, clickListener)

	/** The text the primary button shows once its countdown is over. */
	fun setActionText(text: CharSequence?) = apply { actionText = text }

	override fun setRightAfterCountDownText(rightAfterText: CharSequence) = setActionText(rightAfterText)

	fun setAdContainerBinder(binder: (ViewGroup, LifecycleOwner) -> Unit) = apply { adBinder = binder }

	fun bindAdView(binder: (ViewGroup, LifecycleOwner) -> Unit) = setAdContainerBinder(binder)

	override fun bindAd(binder: (ViewGroup, LifecycleOwner) -> Unit) = setAdContainerBinder(binder)

	fun adContent(binder: (ViewGroup, LifecycleOwner) -> Unit) = setAdContainerBinder(binder)

	override fun adViewCreatedListener(adViewProviderCall: (ViewGroup, LifecycleOwner) -> Unit) = setAdContainerBinder(adViewProviderCall)

	fun setOnCloseListener(listener: () -> Unit) = apply { closeListener = listener }

	override fun setOnDismissListener(onDismiss: () -> Unit) = apply { dismissListener = onDismiss }

	fun showCloseButton(show: Boolean) = apply { showClose = show }

	override fun setShowClose(show: Boolean) = showCloseButton(show)

	fun setCloseVisible(visible: Boolean) = showCloseButton(visible)

	override fun isShowDismiss(isShow: Boolean) = showCloseButton(isShow)

	fun setShowBottomClose(show: Boolean) = apply { showBottomClose = show }

	override fun isNeedCountDown(flag: Boolean) = apply { countDown = flag }

	override fun isTimeOverShowDismiss(flag: Boolean) = apply { closeAfterCountDown = flag }

	fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

	fun setCancelableOutside(cancelable: Boolean) = apply { isCanceledOnTouchOutside = cancelable }

	override fun getLayoutRes() = R.layout.qd_common_ad_dialog

	override fun afterInflateView(rootView: View) {
		fill(rootView.findViewById(R.id.tvTitle)!!, titleText, titleSize, titleColor, null)?.let { titleModify?.invoke(it) }
		fill(rootView.findViewById(R.id.tvContent)!!, contentText, contentSize, contentColor, contentGravity)
		adBinder?.invoke(rootView.findViewById(R.id.adContainer)!!, this)

		val left = rootView.findViewById<TextView>(R.id.tvLeft)!!
		button(left, secondaryText, secondaryModify, secondaryListener)
		val right = rootView.findViewById<TextView>(R.id.tvRight)!!
		button(right, primaryText, primaryModify, primaryListener)

		val close = rootView.findViewById<View>(R.id.ivClose)!!
		val bottomClose = rootView.findViewById<View>(R.id.ivBottomClose)!!
		close.visibility = if (showClose) View.VISIBLE else View.GONE
		bottomClose.visibility = if (showBottomClose) View.VISIBLE else View.GONE
		val onClose = View.OnClickListener {
			closeListener?.invoke()
			dismiss()
		}
		close.setOnClickListener(onClose)
		bottomClose.setOnClickListener(onClose)

		if (countDown && right.visibility == View.VISIBLE) {
			right.isEnabled = false
			var left3 = 3
			right.text = "${primaryText ?: ""}($left3)"
			lifecycleScope.launchWhenResumed {
				while (left3 > 0) {
					delay(1000L)
					left3--
					right.text = if (left3 > 0) "${primaryText ?: ""}($left3)" else (actionText ?: primaryText)
				}
				right.isEnabled = true
				if (closeAfterCountDown) close.visibility = View.VISIBLE
			}
		} else if (!actionText.isNullOrEmpty()) {
			right.text = actionText
		}
	}

	private fun fill(view: TextView, text: CharSequence?, size: Float, color: Int, gravity: Int?): TextView? {
		if (text.isNullOrEmpty()) {
			view.visibility = View.GONE
			return null
		}
		view.visibility = View.VISIBLE
		view.text = text
		view.textSize = size
		view.setTextColor(color)
		gravity?.let { view.gravity = it }
		return view
	}

	/** A button shows when it has text or a listener; an empty text keeps the layout's label. */
	private fun button(view: TextView, text: CharSequence?, modify: ((TextView) -> Unit)?, listener: ((DialogFragment, View) -> Unit)?) {
		if (text == null && listener == null) {
			view.visibility = View.GONE
			return
		}
		view.visibility = View.VISIBLE
		if (!text.isNullOrEmpty()) view.text = text
		modify?.invoke(view)
		view.setOnClickListener {
			listener?.invoke(this, it)
			dismiss()
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		dismissListener?.invoke()
	}
}
