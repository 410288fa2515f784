package helper

import androidx.core.app.NotificationManagerCompat
import com.prilanor.android.ibase.IBaseApp

/** Cached device states the screens check again on return. */
object LruCache {
	/** Whether the user lets the app post notifications (push). */
	@JvmStatic
	fun isPushEnabled(): Boolean =
		IBaseApp.instance?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
}
