package app.permission

import android.content.Context
import com.lzf.easyfloat.permission.PermissionUtils

/** Whether the app may show floating windows over other apps. */
object FloatPermission {
	@JvmStatic
	fun isGranted(context: Context): Boolean = PermissionUtils.checkPermission(context)
}
