package time

/** The clock the app reads the current time from. */
class TimeSource private constructor() {
	/** Now, in milliseconds since the epoch. */
	fun now(): Long = System.currentTimeMillis()

	companion object {
		private val instance = TimeSource()

		@JvmStatic
		fun get(): TimeSource = instance
	}
}
