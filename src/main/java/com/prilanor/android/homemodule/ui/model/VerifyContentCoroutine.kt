/*
 * Sends a caller-built form body to PublishApi.submitTextGreen, looking up the API on each call.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import okhttp3.FormBody
import service.ServiceLocator

suspend fun verifyContentCoroutine(body: FormBody)= ServiceLocator.instance.get(PublishApi::class.java).submitTextGreen(body)
