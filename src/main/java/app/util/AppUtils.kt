package app.util

import android.content.Context

/** Facts about the installed app. */
object AppUtils {
	/** The installed version's name, or "" when the package manager does not know it. */
	@JvmStatic
	fun getVersionName(context: Context): String = runCatching {
		context.packageManager.getPackageInfo(context.packageName, 0).versionName
	}.getOrNull() ?: ""
}
