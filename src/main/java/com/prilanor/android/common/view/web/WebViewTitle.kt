package com.prilanor.android.common.view.web

/** Shows the page's title as the screen's title (empty: none). */
fun WebViewActivity.setProgressText(text: String?) {
	setTitle(text ?: "")
}
