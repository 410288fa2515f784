package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.prilanor.android.ibase.IBaseApp
import toast.ToastManager

/** The system clipboard: plain text in and out. */
object ClipboardHelper {
	@JvmField
	val Companion = this

	private val clipboard: ClipboardManager
		get() = IBaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

	/** Puts [text] on the clipboard and shows [toast] unless it is empty. */
	@JvmStatic
	fun copy(text: String?, toast: String?) {
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
		if (!toast.isNullOrEmpty()) ToastManager.show(toast)
	}

	/** The clipboard's text, or "" when it holds none. */
	@JvmStatic
	fun getText(): String {
		val clip = clipboard.primaryClip ?: return ""
		if (clip.itemCount == 0) return ""
		return clip.getItemAt(0).coerceToText(IBaseApp.getInstance()).toString()
	}

	@JvmStatic
	fun getClipboardText(): String = getText()

	@JvmStatic
	fun getContent(): String = getText()

	@JvmStatic
	fun clear() {
		clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
	}
}
