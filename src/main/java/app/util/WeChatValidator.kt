package app.util

/**
 * WeChat ids: 6 to 20 letters, digits, "_" or "-", starting with a letter. [isValid] answers as its
 * caller (the settings' WeChat id dialog) reads it: true when the id breaks that rule.
 */
object WeChatValidator {
	private val PATTERN = Regex("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$")

	@JvmStatic
	fun isValid(id: String?): Boolean = id == null || !PATTERN.matches(id)
}
