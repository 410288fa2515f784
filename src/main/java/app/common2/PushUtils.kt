package app.common2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.prilanor.android.ibase.IBaseApp

/** Whether the app may post notifications, and the way to its notification settings. */
class PushUtils {
	companion object {
		fun isPushEnabled(): Boolean = NotificationManagerCompat.from(IBaseApp.instance).areNotificationsEnabled()

		fun openPushSettings(context: Context) {
			val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
				.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
			if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
	}
}
