/*
 * Base class for fragment dialogs. Subclasses supply a layout and wire up its views in
 * afterInflateView, then tune the window through the open properties. onCreateView inflates the
 * layout into rootView. onStart then applies gravity, a transparent background, dim, width, height
 * and animation to the window, so property changes made before the dialog starts take effect. show
 * waits until the activity is resumed before committing the fragment transaction.
 */
package com.prilanor.android.uikit.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.content.Context

abstract class QDBaseDialog : DialogFragment() {

	@StyleRes
	open var windowAnimationStyle = 0

	/**
	 * A value of 0 means wrap content. Otherwise it is a fraction of screen height, rounded: 0.6
	 * on a 2000 px screen gives 1200.5, which becomes 1200 px.
	 */
	@FloatRange(from = 0.0, to = 1.0)
	open var heightRatio: Float = 0f

	open var gravity = 0

	open var isCanceledOnTouchOutside = true

	open var dimAmount = 0.5f

	open var windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT

	abstract fun getLayoutRes(): Int

	/**
	 * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var rootView: View

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		rootView = inflater.inflate(getLayoutRes(), container, false)
		afterInflateView(rootView)
		return rootView
	}

	abstract fun afterInflateView(rootView: View)

	@CallSuper
	override fun onStart() {
		super.onStart()
		dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
		dialog?.window?.let { window ->
			val lp = window.attributes
			window.setGravity(gravity)
			window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
			lp.dimAmount = dimAmount
			lp.width = windowWidth
			if (heightRatio == 0f) {
				lp.height = WindowManager.LayoutParams.WRAP_CONTENT
			} else {
				lp.height = (resources.displayMetrics.heightPixels * heightRatio + 0.5f).toInt()
			}
			window.setWindowAnimations(windowAnimationStyle)
			// Clears the decor view's padding so the width and height set above apply without
			// insets.
			window.decorView.setPadding(0, 0, 0, 0)
			window.attributes = lp
		}
	}

	fun show(context: Context, tag: String? = null) {

		if (context is FragmentActivity) {
			context.lifecycleScope.launchWhenResumed {
				// The default tag appends the time in milliseconds, so repeated shows of the same
				// class get distinct tags.
				show(
					context.supportFragmentManager,
					tag ?: "${this@QDBaseDialog.javaClass.simpleName}${System.currentTimeMillis()}"
				)
			}
		} else {
			throw IllegalArgumentException("context is not  FragmentActivity")
		}
	}

	companion object {
		/** The form Java callers use: bit 1 of mask set means no tag was given. */
		@JvmStatic
		fun show(dialog: QDBaseDialog, context: Context, tag: String?, mask: Int, marker: Any?) {
			// For example, a mask of 3 drops even a non-null tag, while a mask of 1 keeps it;
			// marker is never read.
			dialog.show(context, if (mask and 2 != 0) null else tag)
		}
	}
}
