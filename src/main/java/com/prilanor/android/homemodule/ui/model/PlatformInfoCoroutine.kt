/*
 * Fetches submit-task info from PublishApi; the call takes no arguments.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import service.ServiceLocator

suspend fun platformInfoCoroutine()= ServiceLocator.instance.get(PublishApi::class.java).getSubmitTaskInfo()
