package util

/** Whether the app runs as a debug build. */
object DebugHelper {
	@JvmStatic
	fun isDebugMode(): Boolean = AppConfig.isDebug()
}
