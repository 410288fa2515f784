package util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version name and code. */
object AppInfo {
	@JvmStatic
	fun versionName(context: Context): String? = AppInfoUtil.getAppVersionName(context)

	@JvmStatic
	fun versionCode(context: Context): Long =
		PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
