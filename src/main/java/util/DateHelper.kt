package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting of the app. */
object DateHelper {
	/** [millis] in the [pattern] (e.g. "yyyyMM"); null when the pattern is not a valid one. */
	fun format(millis: Long, pattern: String): String? =
		runCatching { SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis)) }.getOrNull()

	/** [time] (seconds, or milliseconds when it has 13 digits) in the [pattern]; "" when it isn't a number. */
	fun zhDateYMDDate(time: String, pattern: String): String {
		val value = time.trim().toLongOrNull() ?: return ""
		val millis = if (time.trim().length >= 13) value else value * 1000
		return format(millis, pattern).orEmpty()
	}

	/** [text] read with the [pattern]; null when it doesn't match. */
	fun stringToDate(text: String?, pattern: String): Date? =
		runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(text ?: "") }.getOrNull()

	/** The time stamp of [date] in seconds; 0 without a date. */
	fun getTimeIntStamp(date: Date?): Long = (date?.time ?: 0L) / 1000
}
