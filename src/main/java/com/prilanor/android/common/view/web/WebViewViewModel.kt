package com.prilanor.android.common.view.web

import androidx.lifecycle.ViewModel

/** The web container's view model: the page holds its own state, so there is none here. */
class WebViewViewModel : ViewModel()
