package util

import android.content.Context

/** The installed app's version name and code. */
object AppInfo {
	@JvmStatic
	fun versionName(context: Context): String? = AppInfoUtil.getAppVersionName(context)

	@JvmStatic
	fun versionCode(context: Context): Long = DeviceInfoUtil.getAppVersionCode(context)
}
