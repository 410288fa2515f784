package app.util

import com.prilanor.android.ibase.IBaseApp

/** The app's cached files: clearing empties the cache directories. */
object CacheManager {
	@JvmStatic
	fun clear() {
		val app = IBaseApp.getInstance()
		app.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
		app.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
	}
}
