/*
 * Verifies an SMS code for the account, always passing the fixed string
 * qc_m_contribute_publisher_phone between them.
 */
package com.prilanor.android.homemodule.ui.model

import app.home.network.PublishApi
import service.ServiceLocator

suspend fun verifySmsCodeCoroutine(account: String, smsCode: String) =ServiceLocator.instance.get(PublishApi::class.java).verifySmsCode(account, "qc_m_contribute_publisher_phone", smsCode)
