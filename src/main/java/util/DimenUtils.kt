package util

import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prilanor.android.ibase.IBaseApp

/** Sizes in dp and the app's distribution channel. */
object DimenUtils {
	@JvmStatic
	/** Drops what was worked out for the signed-in user; nothing here depends on the user, so nothing is dropped. */
	fun reset() {}

	fun dp2px(dp: Int): Int = ScreenUtils.dp2px(dp)

	/** The channel named by the manifest's `CHANNEL` meta-data; empty when it names none. */
	@JvmStatic
	fun getChannel(): String {
		val app = IBaseApp.getInstance()
		return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL").orEmpty()
	}

	/** Design px of the 750-wide design (twice the dp) in pixels. */
	private fun px(view: View, design: Int): Int = Math.round(design / 2f * view.resources.displayMetrics.density)

	private fun margins(view: View, change: (ViewGroup.MarginLayoutParams) -> Unit) {
		(view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
			change(it)
			view.layoutParams = it
		}
	}

	@JvmStatic
	fun setMarginStart(view: View, design: Int) = margins(view) { it.marginStart = px(view, design) }

	@JvmStatic
	fun setWidth(view: View, design: Int) {
		view.layoutParams?.let {
			it.width = px(view, design)
			view.layoutParams = it
		}
	}

	@JvmStatic
	fun setPadding(view: View, design: Int) {
		val p = px(view, design)
		view.setPadding(p, p, p, p)
	}

	@JvmStatic
	fun setMarginTop(view: View, design: Int) = margins(view) { it.topMargin = px(view, design) }

	@JvmStatic
	fun setMarginLeft(view: View, design: Int) = margins(view) { it.leftMargin = px(view, design) }

	@JvmStatic
	fun setMarginRight(view: View, design: Int) = margins(view) { it.rightMargin = px(view, design) }

	@JvmStatic
	fun setTopMargin(view: View, design: Int) = setMarginTop(view, design)

	@JvmStatic
	fun setLeftMargin(view: View, design: Int) = setMarginLeft(view, design)

	@JvmStatic
	fun setRightMargin(view: View, design: Int) = setMarginRight(view, design)

	@JvmStatic
	fun setSize(view: View, width: Int, height: Int) {
		val lp = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
		lp.width = px(view, width)
		lp.height = px(view, height)
		view.layoutParams = lp
	}

	@JvmStatic
	fun height(view: View, design: Int) {
		val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
		lp.height = px(view, design)
		view.layoutParams = lp
	}

	@JvmStatic
	fun minHeight(view: View, design: Int) {
		view.minimumHeight = px(view, design)
	}

	@JvmStatic
	fun setPaddingTop(view: View, design: Int) = view.setPadding(view.paddingLeft, px(view, design), view.paddingRight, view.paddingBottom)

	@JvmStatic
	fun paddingTop(view: View, design: Int) = setPaddingTop(view, design)

	@JvmStatic
	fun paddingLeft(view: View, design: Int) = view.setPadding(px(view, design), view.paddingTop, view.paddingRight, view.paddingBottom)

	@JvmStatic
	fun paddingRight(view: View, design: Int) = view.setPadding(view.paddingLeft, view.paddingTop, px(view, design), view.paddingBottom)

	@JvmStatic
	fun paddingBottom(view: View, design: Int) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, px(view, design))

	@JvmStatic
	fun setLeftPadding(view: View, design: Int) = paddingLeft(view, design)

	@JvmStatic
	fun setRightPadding(view: View, design: Int) = paddingRight(view, design)

	@JvmStatic
	fun setBottomPadding(view: View, design: Int) = paddingBottom(view, design)

	/** Text size in design px (half of it in sp). */
	@JvmStatic
	fun setTextSize(view: TextView, design: Int) = view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, design / 2f)

	@JvmStatic
	fun textSize(view: TextView, design: Int) = setTextSize(view, design)

	@JvmStatic
	fun drawablePadding(view: TextView, design: Int) {
		view.compoundDrawablePadding = px(view, design)
	}

	/** Text of [design] size (design px, half in dp) in the font for numbers, the platform's default here. */
	@JvmStatic
	fun fontFamilyNumber(view: TextView, design: Int) = setTextSize(view, design)

	/** Makes [view] [design] high (design px) below the status bar, which its top padding leaves free. */
	@JvmStatic
	fun setStatusBar(view: View, design: Int) {
		val statusBar = ScreenUtils.getStatusBarHeight()
		view.setPadding(view.paddingLeft, statusBar, view.paddingRight, view.paddingBottom)
		view.layoutParams?.let {
			it.height = px(view, design) + statusBar
			view.layoutParams = it
		}
	}

	/** Sets the text colour to [color] (an ARGB value); a value without alpha leaves the colour as it is. */
	@JvmStatic
	fun textColor(view: TextView, color: Int) {
		if (color ushr 24 != 0) view.setTextColor(color)
	}
}
