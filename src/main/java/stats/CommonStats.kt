package stats

import util.StatsReporter

/** Counts an app event by its id through StatsReporter. */
object CommonStats {
	@JvmStatic
	fun report(eventId: Int) = StatsReporter.report("event" to eventId)
}
