package webbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import app.webcommand.WebViewCommandsManager
import com.google.gson.Gson
import com.prilanor.android.common.bean.JsBean
import util.DebugLog
import wendu.dsbridge.CompletionHandler

/**
 * The object a page reaches through the bridge: it sends a JsBean (JSON) whose type names a command;
 * the command registered under that name runs and answers the page through the handler.
 */
class WebJsInterface(private val activity: Activity) {

	init {
		WebViewCommandsManager.Companion().loadCommands()
	}

	@JavascriptInterface
	fun qingdouH5ToApp(arg: Any?, handler: CompletionHandler<String>) {
		val json = arg?.toString() ?: return
		val bean = try {
			Gson().fromJson(json, JsBean::class.java)
		} catch (e: Exception) {
			DebugLog.debug("WebJsInterface", "bad message $json")
			null
		} ?: return
		val name = bean.type ?: return
		activity.runOnUiThread {
			WebViewCommandsManager.Companion().dispatch(name, bean, activity, handler)
		}
	}
}
