package permission

import android.content.Context
import app.permission.FloatPermission

/** Whether the app may show floating windows over other apps. */
object FloatPermissionUtils {
	@JvmStatic
	fun checkPermission(context: Context): Boolean = FloatPermission.isGranted(context)
}
