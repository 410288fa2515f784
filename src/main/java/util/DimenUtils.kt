package util

import android.content.pm.PackageManager
import com.prilanor.android.ibase.IBaseApp

/** Sizes in dp and the app's distribution channel. */
object DimenUtils {
	@JvmStatic
	fun dp2px(dp: Int): Int = ScreenUtils.dp2px(dp)

	/** The channel named by the manifest's `CHANNEL` meta-data; empty when it names none. */
	@JvmStatic
	fun getChannel(): String {
		val app = IBaseApp.getInstance()
		return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL").orEmpty()
	}
}
