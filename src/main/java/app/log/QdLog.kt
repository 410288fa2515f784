package app.log

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log store: each line the log helpers write goes through [DefaultLogWriter] (the memory
 * cache of its config, evicted lines to the store) and is handed to the observers (the debug
 * screen's log list) on the main thread.
 */
object QdLog {
	/** The config the app's log lines are written and read with. */
	@JvmField
	val config = Config()

	private val observers = CopyOnWriteArrayList<LogChangeObserver>()
	private val main = Handler(Looper.getMainLooper())

	@JvmStatic
	fun addObserver(observer: LogChangeObserver) {
		observers.addIfAbsent(observer)
	}

	@JvmStatic
	fun removeObserver(observer: LogChangeObserver) {
		observers.remove(observer)
	}

	/** Stores one line ([level] as android.util.Log's levels) and tells the observers. */
	@JvmStatic
	fun log(level: Int, tag: String?, msg: String?) {
		val bean = LogRecord(System.currentTimeMillis(), tag, msg, config.type.type, level)
		DefaultLogWriter.COMPANION.instance.write(bean, config)
		main.post { observers.forEach { it.observerChange(LogEvent.ADD, bean) } }
	}

	/**
	 * Where lines of one [type] go: a memory cache of [cacheSize] lines (its evicted lines go to the
	 * store), or straight to the store when [isSaveDirectly].
	 */
	data class Config(
		val type: LogType = LogType.APP,
		val cacheSize: Int = 500,
		val isSaveDirectly: Boolean = false
	) {
		/** Lines saved directly never sit in the memory cache, so reading skips it. */
		fun shouldSkipLru(): Boolean = isSaveDirectly
	}

	enum class LogEvent {
		ADD
	}

	interface LogChangeObserver {
		fun observerChange(logEvent: LogEvent, qdLogBean: LogRecord)
	}
}
