package app.common2

import util.StatsReporter

/** Counts a user action by its event id through StatsReporter. */
object EventTracker {
	@JvmStatic
	fun track(eventId: Int) = StatsReporter.report("event" to eventId)
}
