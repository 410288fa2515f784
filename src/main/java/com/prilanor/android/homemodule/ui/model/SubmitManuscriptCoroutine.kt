/*
 * Submits a task by passing a caller-built request body straight to PublishApi.submitTask.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import okhttp3.RequestBody
import service.ServiceLocator

suspend fun submitManuscriptCoroutine(body: RequestBody) = ServiceLocator.instance.get(PublishApi::class.java).submitTask(body)
