/*
 * Checks a video link by posting a caller-built form body to PublishApi.checkDyVideoLink.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import okhttp3.FormBody
import service.ServiceLocator

suspend fun verifyVideoLinkCoroutine(body: FormBody) = ServiceLocator.instance.get(PublishApi::class.java).checkDyVideoLink(body)
