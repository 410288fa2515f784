package router

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.prilanor.android.common.provider.NRTaskProvider
import com.prilanor.android.wx.WeiXinUtils
import util.DebugLog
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

		/** Routes that links name for a page registered under another path. */
		private val ALIASES = mapOf("/web/nativeWebActivity" to WEB_VIEW)

		@JvmStatic
		@JvmOverloads
		fun navigate(path: String, bundle: Bundle? = null) = navigate(null, path, bundle)

		/**
		 * Opens [path], a route or a whole link. The link's query goes to the page as extras: as text, or as
		 * the type the page declares for it (`@Autowired`, ARouter's typed link parameters); a task action
		 * provider gets the query through [NRTaskProvider.initParams].
		 */
		@JvmStatic
		@JvmOverloads
		fun navigate(context: Context?, path: String, bundle: Bundle? = null) {
			// a route is a path and a query, whose values may hold unencoded links (`?url=http://…`)
			val uri = if (path.startsWith("/")) path.split("?", limit = 2).let { Uri.Builder().encodedPath(it[0]).encodedQuery(it.getOrNull(1)).build() } else Uri.parse(path)
			if (uri.scheme == "http" || uri.scheme == "https") {
				return navigate(context, WEB_VIEW, Bundle().apply { bundle?.let { putAll(it) }; putString("url", path) })
			}
			val route = if (uri.scheme == null) uri.path ?: path else "/" + uri.host + (uri.path ?: "")
			val extras = Bundle()
			uri.queryParameterNames.forEach { extras.putString(it, uri.getQueryParameter(it)) }
			bundle?.let { extras.putAll(it) }
			val page = Uri.Builder().path(ALIASES[route] ?: route).encodedQuery(uri.encodedQuery).build()
			// ARouter adds its own keys (the raw link) to the Bundle it is given: it gets a copy
			val target = ARouter.getInstance().build(page).with(Bundle(extras)).navigation(context ?: Foreground.get().curActivity)
			(target as? NRTaskProvider)?.initParams(HashMap<String, String>().apply {
				extras.keySet().forEach { key -> extras.getString(key)?.let { put(key, it) } }
			})
		}

		@JvmStatic
		@JvmOverloads
		fun navigation(path: String, bundle: Bundle? = null) = navigate(path, bundle)

		/** Opens [path] from [activity] (the screen in front without one), which gets the result under [requestCode]. */
		@JvmStatic
		fun navigate(activity: Activity?, path: String, requestCode: Int, bundle: Bundle?) {
			ARouter.getInstance().build(path).with(bundle).navigation(activity ?: Foreground.get().curActivity, requestCode)
		}

		@JvmStatic
		fun switchByNativePath(path: String) = navigate(path)

		@JvmStatic
		fun navigateFrom(context: Context?, path: String) = navigate(context, path)

		/** Opens [path] from [activity], which gets the result under [requestCode]. */
		@JvmStatic
		@JvmOverloads
		fun navToActivityForResult(activity: Activity, path: String, requestCode: Int, bundle: Bundle? = null) {
			ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode)
		}

		@JvmStatic
		fun navigateWithBundle(path: String, bundle: Bundle?) = navigate(path, bundle)

		@JvmStatic
		fun navToActivity(path: String, bundle: Bundle?) = navigate(path, bundle)

		@JvmStatic
		fun openUrl(url: String?) = openUrl(null, url)

		@JvmStatic
		fun openUrl(context: Context?, url: String?) {
			if (!url.isNullOrEmpty()) navigate(context, url)
		}

		@JvmStatic
		fun openLink(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun open(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun openPage(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun openWeb(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun openWebPage(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun navigateTo(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun router(context: Context?, url: String?) = openUrl(context, url)

		@JvmStatic
		fun openRoute(context: Context?, route: String?) = openUrl(context, route)

		/**
		 * Opens [path] of the app's mini program in WeChat; without WeChat installed it says so.
		 * Returns whether WeChat was asked to open it.
		 */
		@JvmStatic
		fun openMiniProgram(path: String?): Boolean = WeiXinUtils.launchMiniProgram(path, null)

		@JvmStatic
		fun openMiniApp(path: String?) = openMiniProgram(path)

		/** Customer service is the web page the init config names (`mine_server_link`). */
		@JvmStatic
		fun openCustomerService() = openUrl(KvStore.getString("mine_server_link", ""))

		@JvmStatic
		fun contactService() = openCustomerService()

		@JvmStatic
		fun navigateBack() {
			Foreground.get().curActivity?.finish()
		}

		@JvmStatic
		fun back() = navigateBack()

		/** Called once a dialog that held the user has been dismissed; it is logged. */
		@JvmStatic
		fun afterDialogDismiss() {
			DebugLog.log("AppRouter", "dialog dismissed")
		}
	}
}
