package guide

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import helper.LruCache
import utils.KvStore

/**
 * The message page's guide to message notifications: it is checked once the app may post
 * notifications and confirmed once the user has answered it.
 */
class GuideHelper {
	companion object {
		private const val CONFIRMED_KEY = "message_guide_confirmed"

		@JvmStatic
		fun isChecked(): Boolean = LruCache.isPushEnabled()

		@JvmStatic
		fun isConfirmed(): Boolean = KvStore.getBoolean(CONFIRMED_KEY, false)

		/** Asks the user to turn message notifications on; either answer confirms the guide. */
		@JvmStatic
		fun show(activity: Activity, owner: LifecycleOwner) {
			CommonDialogFragment.Builder(activity)
				.setLayoutType(2)
				.setContent("开启消息通知，及时收到任务与收益消息")
				.setConfirm("去开启") {
					KvStore.putBoolean(CONFIRMED_KEY, true)
					activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
						.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
				}
				.setCancel("暂不") { KvStore.putBoolean(CONFIRMED_KEY, true) }
				.build()
		}
	}
}
