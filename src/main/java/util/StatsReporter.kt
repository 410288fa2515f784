package util

/** Reports a named event with its values; with no analytics service here it goes to the log. */
class StatsReporter {
	companion object {
		@JvmField
		val instance = this

		@JvmStatic
		fun getInstance() = this

		@JvmStatic
		fun get() = this

		fun report(vararg events: Pair<String, Any?>) {
			events.forEach { DebugLog.log("StatsReporter", "${it.first}: ${it.second}") }
		}
	}
}
