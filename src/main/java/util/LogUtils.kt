package util

import android.util.Log
import app.log.QdLog

/** Logging through android.util.Log. */
object LogUtils {
	@JvmStatic
	fun log(tag: String, msg: String?) = DebugLog.log(tag, msg)

	@JvmStatic
	fun d(tag: String, msg: String?) = DebugLog.d(tag, msg)

	@JvmStatic
	fun e(tag: String, msg: String?) {
		Log.e(tag, msg.toString())
		QdLog.log(Log.ERROR, tag, msg)
	}
}
