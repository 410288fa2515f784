/*
 * Fetches exchange info from CommonService, always passing the fixed argument 2.
 */
package com.prilanor.android.homemodule.ui.model

import common.service.CommonService
import service.ServiceLocator

suspend fun initDataCoroutine()= ServiceLocator.instance.get(CommonService::class.java).getExchangeInfo(2)
