package util

/** Null and empty checks the dialogs use. */
object CheckUtils {
	@JvmStatic
	fun isNull(obj: Any?): Boolean = obj == null

	@JvmStatic
	fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
