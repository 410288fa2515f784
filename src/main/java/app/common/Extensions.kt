package app.common

import android.view.View
import android.app.Activity
import android.text.InputFilter
import android.widget.EditText
import com.google.gson.Gson

/*
 * Kotlin call forms of the helpers in ViewExtensionsKt, IntFormatKt, DensityKt, DoubleFormatKt,
 * TimeUtilsKt and ActionHandlerKt; the bodies stay there.
 */

fun View.onSafeClickOnly(onClick: (View) -> Unit) = ViewExtensionsKt.onSafeClickOnly(this, onClick)

@JvmName("onSafeClickOnlyOf")
fun onSafeClickOnly(view: View?, onClick: (View) -> Unit) {
	view?.let { ViewExtensionsKt.onSafeClickOnly(it, onClick) }
}

fun View.onSafeClick(interval: Long = 800L, onIntercept: (View) -> Unit = {}, onClick: (View) -> Unit) =
	ViewExtensionsKt.onSafeClick(this, interval, onClick, onIntercept)

fun View.onSafeClickWithInterval(interval: Long, onClick: (View) -> Unit) =
	ViewExtensionsKt.onSafeClickWithInterval(this, interval, onClick)

fun View.isShow(show: Boolean) = ViewExtensionsKt.isShow(this, show)

fun View.isVisible(visible: Boolean) = ViewExtensionsKt.isVisible(this, visible)

fun View.setMarginDp(left: Int, top: Int, right: Int, bottom: Int) = ViewExtensionsKt.setMarginDp(this, left, top, right, bottom)

fun View.setMarginPx(left: Int, top: Int, right: Int, bottom: Int) = ViewExtensionsKt.setMarginPx(this, left, top, right, bottom)

fun View.changeViewState(enable: Boolean) = ViewExtensionsKt.`changeViewState$default`(this, enable, 0f, 2, null)

fun View.changeViewState(enable: Boolean, alpha: Float) = ViewExtensionsKt.changeViewState(this, enable, alpha)

fun View.safePostDelayed(delay: Long, runnable: () -> Unit): Cancellable = ViewExtensionsKt.safePostDelayed(this, delay, runnable)

fun Int.dpToPx(): Int = IntFormatKt.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = IntFormatKt.dpToPx(dp)

fun Float.dpToPx(): Int = DensityKt.dpToPx(this)

fun Int.spToPx(): Int = IntFormatKt.spToPx(this)

fun Float.spToPx(): Int = DensityKt.spToPx(this)

fun Double.formatTwoDecimals(): String = DoubleFormatKt.getDecimalFormat2(this)

@JvmName("formatTwoDecimalsOf")
fun formatTwoDecimals(value: Double): String = DoubleFormatKt.getDecimalFormat2(value)

fun Long.formatTime(): String = TimeUtilsKt.`formatTime$default`(this, null, 1, null)

fun Long.formatTime(pattern: String): String = TimeUtilsKt.formatTime(this, pattern)

fun getConvertGson(): Gson = convertGson

@JvmName("fileNameOf")
fun getFileName(path: String): String = path.getFileName()

/** Digits with at most one point (see typeOfDigitalLimite) and at most [pointCount] decimals. */
fun addDecimalPointLimiter(editText: EditText, pointCount: Int) {
	editText.typeOfDigitalLimite(pointCount)
	editText.filters = editText.filters.plus(InputFilter { source, start, end, dest, dstart, dend ->
		val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
		val point = result.indexOf('.')
		if (point >= 0 && result.length - point - 1 > pointCount) "" else null
	})
}

/** Shown, or gone from the layout. */
fun View.setVisible(visible: Boolean) = ViewExtensionsKt.isShow(this, visible)

/** The map as a JSON object. */
fun mapToString(map: Map<String, String?>): String = convertGson.toJson(map)

/** Runs [block] (typically finish()) after [delay] ms, unless the screen's window goes first. */
fun Activity.setDelayFinish(delay: Long, block: () -> Unit) {
	window.decorView.safePostDelayed(delay, block)
}
