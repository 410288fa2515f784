package util

import android.content.Context

/** The installed app's own package information. */
object AppInfoUtil {
	@JvmStatic
	fun getAppVersionName(context: Context): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
