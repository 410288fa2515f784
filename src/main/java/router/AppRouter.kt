package router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import util.Foreground
import utils.KvStore

/**
 * Navigation by route path, and opening of links: a web link opens the app's web view, an app link
 * (`scheme://group/page?key=value`) opens the route `/group/page` with its query as extras.
 */
class AppRouter {
	companion object {
		@JvmField
		val INSTANCE = this

		@JvmField
		val instance = this

		@JvmField
		val router = this

		@JvmField
		val navigator = this

		@JvmField
		val companion = this

		private const val WEB_VIEW = "/web/webviewActivity"

		@JvmStatic
		@JvmOverloads
		fun navigate(path: String, bundle: Bundle? = null) = navigate(null, path, bundle)

		@JvmStatic
		@JvmOverloads
		fun navigate(context: Context?, path: String, bundle: Bundle? = null) {
			ARouter.getInstance().build(path).with(bundle).navigation(context ?: Foreground.get().curActivity)
		}

		@JvmStatic
		fun navigateWithBundle(path: String, bundle: Bundle?) = navigate(path, bundle)

		@JvmStatic
		fun navToActivity(path: String, bundle: Bundle?) = navigate(path, bundle)

		@JvmStatic
		fun openUrl(url: String?) = openUrl(null, url)

		@JvmStatic
		fun openUrl(context: Context?, url: String?) {
			if (url.isNullOrEmpty()) return
			val uri = Uri.parse(url)
			when (uri.scheme) {
				null -> navigate(context, url)
				"http", "https" -> navigate(context, WEB_VIEW, Bundle().apply { putString("url", url) })
				else -> {
					val extras = Bundle()
					uri.queryParameterNames.forEach { extras.putString(it, uri.getQueryParameter(it)) }
					navigate(context, "/" + uri.host + (uri.path ?: ""), extras)
				}
			}
		}

		@JvmStatic
		fun openLink(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun open(context: Context?, url: String?) = openUrl(context, url)

		/** Customer service is the web page the init config names (`mine_server_link`). */
		@JvmStatic
		fun openCustomerService() = openUrl(KvStore.getString("mine_server_link", ""))

		@JvmStatic
		fun contactService() = openCustomerService()

		@JvmStatic
		fun navigateBack() {
			Foreground.get().curActivity?.finish()
		}
	}
}
