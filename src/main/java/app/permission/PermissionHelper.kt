package app.permission

import android.content.Context
import com.lzf.easyfloat.permission.PermissionUtils

/** Permission checks the screens make before using a guarded feature. */
object PermissionHelper {
	/** Whether the app may show a window over other apps (the floating prompter needs it). */
	@JvmStatic
	fun canDrawOverlays(context: Context): Boolean = PermissionUtils.checkPermission(context)
}
