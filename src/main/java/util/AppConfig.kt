package util

import android.content.pm.ApplicationInfo
import com.prilanor.android.ibase.IBaseApp

/** Build flavour of the running app: debug when the app is debuggable. */
class AppConfig {
	companion object {
		@JvmField
		val instance = this

		@JvmStatic
		fun isDebug(): Boolean = IBaseApp.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

		@JvmStatic
		fun isRelease(): Boolean = !isDebug()
	}
}
