/*
 * Forwards cash and beforeCash unchanged to CommonService.exchangeCoin and returns its result.
 */
package com.prilanor.android.homemodule.ui.model

import common.service.CommonService
import service.ServiceLocator

suspend fun qbCoinCoroutine(cash: String,beforeCash:Double)= ServiceLocator.instance.get(CommonService::class.java).exchangeCoin(cash,beforeCash)
