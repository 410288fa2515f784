package com.prilanor.android.homemodule.ui.model

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.google.gson.Gson
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.ui.bean.PlatformInfoBean
import com.prilanor.android.homemodule.ui.bean.PostingDetailResp
import com.prilanor.android.homemodule.ui.bean.PublishManuscriptBean
import com.prilanor.android.homemodule.ui.bean.SubmitTaskReqBean
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.homemodule.ui.bean.VerifyDouyinBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import util.DateHelper
import java.util.Calendar

/**
 * The submission task form: the page's notices and service rate, an earlier task to publish again,
 * the title and example-link checks, the contact phone, the deadline, and publishing with its coin
 * recharge or cash-to-coin exchange.
 */
class PublishManuscriptViewModel : JetPackBaseViewModel() {
	val mPlatformInfoLiveData: MutableLiveData<PlatformInfoBean> = liveDataOf()
	val mPostingDetailLiveData: MutableLiveData<PostingDetailResp> = liveDataOf()
	val mVerifyContentLiveData: MutableLiveData<VerifyContentBean> = liveDataOf()
	val mVerifyDouyinLiveData: MutableLiveData<VerifyDouyinBean> = liveDataOf()
	val mPublishResult: MutableLiveData<PublishManuscriptBean> = liveDataOf()
	val mPayByAliPayLiveData: MutableLiveData<CashInResp> = liveDataOf()
	val mDeadlineLiveData: MutableLiveData<String> = liveDataOf()
	val mPhoneLiveData: MutableLiveData<String> = liveDataOf()
	/** The picked deadline in milliseconds. */
	val datePickResult: MutableLiveData<Long> = liveDataOf()
	/** The exchange rate paired with the amount to exchange. */
	val initData: MutableLiveData<Pair<ExchangeInitInfoCommon?, String>> = liveDataOf()
	/** Cash was exchanged for coins, so publishing goes on. */
	val isSharedSuccessfully: MutableLiveData<Boolean> = liveDataOf()
	/** Publishing needs the user's real-name authentication first. */
	val isNeedIdCardAuth: MutableLiveData<Boolean> = liveDataOf()

	/** -1 idle, 0 checking, 2 confirmed in the task dialog. */
	private var showDialog = -1
	private var coinBalance: String? = null
	private var tagIds: String? = null
	private var selectedTypes: String? = null

	fun setShowDialog(state: Int) {
		showDialog = state
	}

	fun isShowDialog(): Int = showDialog

	fun updateSendStatus(state: Int) = setShowDialog(state)

	fun setCoinBalance(balance: String) {
		coinBalance = balance
	}

	fun getCoinBalance(): String? = coinBalance

	fun setTagIds(ids: String) {
		tagIds = ids
	}

	fun getTagIds(): String? = tagIds

	fun setSelectedTypes(json: String) {
		selectedTypes = json
	}

	fun getSelectedTypes(): String? = selectedTypes

	/** The page's notices and service rate. */
	fun getConfig() {
		launchRequest({ platformInfoCoroutine() }) { it?.let { info -> mPlatformInfoLiveData.value = info } }
	}

	/** An earlier task [taskId], to fill the form with. */
	fun getTask(taskId: String) {
		launchRequest({ postingInfoCoroutine(taskId) }) { it?.let { detail -> mPostingDetailLiveData.value = detail } }
	}

	/** Checks the title for banned words. */
	fun verifyContent(title: String) {
		val body = FormBody.Builder().add("taskContent", title).build()
		launchRequest({ verifyContentCoroutine(body) }, { _, _ -> setShowDialog(-1) }) {
			it?.let { bean -> mVerifyContentLiveData.value = bean }
		}
	}

	/** Checks that the example link is a Douyin video. */
	fun verifyDouyin(link: String) {
		val body = FormBody.Builder().add("dyVideoLink", link).build()
		launchRequest({ verifyVideoLinkCoroutine(body) }, { _, _ -> setShowDialog(-1) }) {
			it?.let { bean -> mVerifyDouyinLiveData.value = bean }
		}
	}

	/** Publishes [bean]; [type] 1 asks for the confirmation step, 2 is the confirmed publish. */
	fun submitTask(type: Int, bean: SubmitTaskReqBean) {
		val json = JSONObject(Gson().toJson(bean)).put("type", type).toString()
		val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
		launchRequest({ submitManuscriptCoroutine(body) }, { _, _ -> setShowDialog(-1) }) {
			it?.let { result -> mPublishResult.value = result }
		}
	}

	/** The exchange rate, then exchanging [data] (cash) through [initData]'s observer. */
	fun requestExchangeInit(data: String?) {
		launchRequest({ initDataCoroutine() }) { initData.value = Pair(it, data ?: "") }
	}

	/** Exchanges [cash] for coins at [rate]. */
	fun exchange(cash: String?, rate: Double) {
		launchRequest({ qbCoinCoroutine(cash ?: "", rate) }) { isSharedSuccessfully.value = true }
	}

	/** Creates a recharge order of [cash] to pay with Alipay. */
	fun cashIn(cash: String) {
		launchRequest({ cashInCoroutine(cash) }) { it?.let { resp -> mPayByAliPayLiveData.value = resp } }
	}

	/** Checks the SMS [code] sent to [phone]; once right the phone is the task's contact. */
	fun bindPhone(phone: String, code: String, dialog: DialogFragment) {
		launchRequest({ verifySmsCodeCoroutine(phone, code) }) {
			mPhoneLiveData.value = phone
			dialog.dismissAllowingStateLoss()
		}
	}

	/** Picks the deadline: a day, then a time, from now on. */
	fun showDatePicker(activity: Activity) {
		val now = Calendar.getInstance()
		DatePickerDialog(activity, { _, year, month, day ->
			TimePickerDialog(activity, { _, hour, minute ->
				val picked = Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }
				if (picked.timeInMillis < System.currentTimeMillis()) picked.timeInMillis = System.currentTimeMillis()
				datePickResult.value = picked.timeInMillis
				mDeadlineLiveData.value = DateHelper.format(picked.timeInMillis, "yyyy-MM-dd HH:mm:ss")
			}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
			datePicker.minDate = now.timeInMillis
		}.show()
	}
}
