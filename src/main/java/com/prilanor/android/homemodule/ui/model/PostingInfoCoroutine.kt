/*
 * Loads submit-task details for the given id through PublishApi's getSubmitTaskDetailByAgain.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import service.ServiceLocator

suspend fun postingInfoCoroutine(id: String) = ServiceLocator.instance.get(PublishApi::class.java).getSubmitTaskDetailByAgain(id)
