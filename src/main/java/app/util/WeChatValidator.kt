package app.util

/** WeChat ids: 6 to 20 letters, digits, "_" or "-", starting with a letter. */
object WeChatValidator {
	private val PATTERN = Regex("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$")

	@JvmStatic
	fun isValid(id: String?): Boolean = id != null && PATTERN.matches(id)
}
