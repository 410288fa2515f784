package util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version. */
object DeviceInfoUtil {
	@JvmStatic
	fun getAppVersionName(context: Context): String = AppInfoUtil.getAppVersionName(context).orEmpty()

	@JvmStatic
	fun getAppVersionCode(context: Context): Long =
		PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
