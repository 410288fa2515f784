package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting of the app. */
object DateHelper {
	/** [millis] in the [pattern] (e.g. "yyyyMM"); null when the pattern is not a valid one. */
	fun format(millis: Long, pattern: String): String? =
		runCatching { SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis)) }.getOrNull()
}
