package common

import util.StatsReporter

/** Records that the user used a tool (its action number), for the usage statistics. */
object ActionRecorder {
	@JvmStatic
	fun record(action: Int) {
		StatsReporter.report("action" to action)
	}
}
