package app.log

/** The kind of a log line; [type] is what a [LogRecord] keeps. */
enum class LogType(val type: Int) {
	/** Lines from the app's log helpers. */
	APP(0)
}
