package util

import android.util.Log
import app.log.QdLog

/** Debug logging through android.util.Log. */
object DebugLog {
	private const val TAG = "DebugLog"

	@JvmField
	val instance = this

	@JvmField
	val Companion = this

	@JvmStatic
	fun log(tag: String, msg: String?) {
		Log.d(tag, msg.toString())
		QdLog.log(Log.DEBUG, tag, msg)
	}

	@JvmStatic
	fun log(msg: String?) = log(TAG, msg)

	@JvmStatic
	fun d(tag: String, msg: String?) = log(tag, msg)

	@JvmStatic
	fun debug(tag: String, msg: String?) = log(tag, msg)

	@JvmStatic
	fun info(tag: String, msg: String?) {
		Log.i(tag, msg.toString())
		QdLog.log(Log.INFO, tag, msg)
	}
}
