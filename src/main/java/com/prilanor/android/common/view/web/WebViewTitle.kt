package com.prilanor.android.common.view.web

/** Shows the title the page was opened with (`webviewTitle`), else the web page's own, in the title bar (empty: none). */
fun WebViewActivity.setProgressText(text: String?) {
	setActionBarTitleText(title?.takeIf { it.isNotEmpty() } ?: text ?: "")
}
