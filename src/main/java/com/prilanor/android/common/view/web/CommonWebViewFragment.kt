package com.prilanor.android.common.view.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import webbridge.WebJsInterface
import wendu.dsbridge.DWebView

/**
 * A web page as a fragment (a home tab that is a link): it shows the page named by the "url"
 * argument, keeps the links it opens inside itself, answers the page's calls as the web screen
 * does ([WebJsInterface]), and can be pointed at another page with [loadUrl].
 */
class CommonWebViewFragment : Fragment() {
	private var webView: DWebView? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = DWebView(requireContext())
		view.settings.javaScriptEnabled = true
		view.settings.domStorageEnabled = true
		view.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
				if (url != null && url.startsWith("http")) {
					webView?.loadUrl(url)
					return true
				}
				return false
			}
		}
		view.addJavascriptObject(WebJsInterface(requireActivity()), null)
		webView = view
		arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { view.loadUrl(it) }
		return view
	}

	/** Shows [url]; before the view exists, the "url" argument decides what is shown. */
	fun loadUrl(url: String?) {
		if (!url.isNullOrEmpty()) {
			webView?.loadUrl(url)
		}
	}

	override fun onDestroyView() {
		webView?.destroy()
		webView = null
		super.onDestroyView()
	}
}
