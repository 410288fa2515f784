/*
 * Fetches the init configuration at splash time and spreads the result across the app. The bean
 * goes to the application, task names to taskNameListData, URLs and links to KvStore, flags to
 * AppState, and ad configs to LiveEventBus channels. "after_init" is sent on both success and
 * failure, so the splash flow can continue either way. On success it is sent after the URL list is
 * stored but before AppState and the ad posts are updated.
 */
package com.prilanor.android.ui.splash

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.constant.AppState
import app.constant.UpdatePrompt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.CustomApplication
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.common.bean.InitBean
import com.prilanor.android.common.bean.UrlList
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import api.ApiEndpoints
import service.ServiceLocator
import utils.KvStore
import splash.InitConfigApi

class SplashViewModel : JetPackBaseViewModel() {

	/**
	 * Receives null when the result or its task list is missing.
	 */
	val taskNameListData: MutableLiveData<List<String>> = liveDataOf()

	fun appInitConfig() {
		launchRequest(false) {
			request { ServiceLocator.getInstance().get(InitConfigApi::class.java).fetchInitConfig() }
			onSuccess { result: InitBean? ->
				CustomApplication.getInstance().setInitBean(result)
				result?.updateNotice?.let {
					UpdatePrompt.INSTANCE.setUpdateIntervalHours(it.noticeInterval)
				}
				taskNameListData.value = result?.taskNameList
				// Fall back to the default agreement and help pages when the server sends no URLs
				KvStore.put(
					"init_url",
					result?.urlList ?: UrlList(
						"${ApiEndpoints.UrlConfig.getBaseUrl()}app/privacy-agreement",
						"${ApiEndpoints.UrlConfig.getBaseUrl()}app/user-agreement",
						"${ApiEndpoints.UrlConfig.getBaseUrl()}app/help-center"
					)
				)
				// Sent before the AppState setters and ad posts that follow, not after all of the
				// updates.
				sendEvent(JetPackBaseViewModel.Event("after_init"))
				AppState.INSTANCE.setPrivacyAgreed(result?.isMinRole ?: false)
				AppState.INSTANCE.setAccountToken(result?.classLink)
				AppState.INSTANCE.setUserId(result?.taskLink)
				// With a null result, this stores 0 here and false for the flag two lines up.
				AppState.INSTANCE.setAppMode(result?.isAndroidInReview ?: 0)
				result?.outAdConfig?.let {
					LiveEventBus.get("out_banner_adv", OutAdConfig::class.java).post(it)
				}
				result?.messageAdConfig?.let {
					LiveEventBus.get("message_banner_adv", OutAdConfig::class.java).post(it)
				}
				// Each ad config is posted with its type as the event key
				result?.adConfig?.forEach {
					LiveEventBus.get(
						it.type.toString(),
						OutAdConfig::class.java
					).post(it)
				}
				// A missing value is stored as an empty string, so it overwrites the earlier value
				// instead of keeping it.
				KvStore.putString("mine_server_link", result?.floatingLink.orEmpty())
				KvStore.putString(
					"home_message_redFlagResult",
					result?.redFlagResult.orEmpty()
				)
			}
			onFailure { _, _ ->
				sendEvent(JetPackBaseViewModel.Event("after_init"))
			}
		}
	}
}
