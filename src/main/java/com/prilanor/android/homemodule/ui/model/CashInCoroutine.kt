/*
 * Starts a charge for the given cash amount through PublishApi.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import service.ServiceLocator

/**
 * The second argument is cash parsed and reprinted, so "5" becomes "5.0"; non-numeric cash throws
 * NumberFormatException.
 */
suspend fun cashInCoroutine(cash: String) = ServiceLocator.instance.get(PublishApi::class.java).doCharge(cash,cash.toDouble().toString(),null)
