package webbridge

import android.os.SystemClock
import util.DebugLog
import wendu.dsbridge.DWebView

/** Load-time figures of the web container: when the screen started and when its web view was set up. */
object ApiMetrics {
	@JvmStatic
	var startTime: Long = 0L
		private set

	@JvmStatic
	fun initialize() {
		startTime = SystemClock.elapsedRealtime()
	}

	/** Readies the page's web view (scripts, storage) and logs how long the screen took to get there. */
	@JvmStatic
	fun setupWebView(webView: DWebView?) {
		val settings = webView?.settings ?: return
		settings.javaScriptEnabled = true
		settings.domStorageEnabled = true
		DebugLog.debug("ApiMetrics", "web view ready after ${SystemClock.elapsedRealtime() - startTime} ms")
	}
}
