package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.common.bean.CattlePeopleImageDetailBean
import java.io.Serializable

/**
 * The hire-task form's settings (CattlePeopleService.getTaskInfo): the lowest unit price
 * ([perMinMoney], in hundredths of a coin), the service fee in percent of the task's coins, whether
 * the user is blacklisted (1) and, when editing, the task itself.
 */
data class CattlePeopleTaskInfoBean(
	val perMinMoney: Int = 100,
	val serviceFee: Int = 0,
	val blacklistStatus: Int = 0,
	val blacklistMsg: String? = null,
	val taskInfo: MyPublishTaskInfoBean? = null
) : Serializable

/**
 * A published hire task as its publisher edits it: the unit price in hundredths of a coin, the
 * number of takers, the fans a taker needs, the text, the time limit in seconds and its pictures.
 */
data class MyPublishTaskInfoBean(
	val taskId: String? = null,
	val taskContent: String? = null,
	val taskMoneyPer: Int = 0,
	val taskApplyLimit: Int = 0,
	val taskFansRequire: Int = 0,
	val limitSecond: Int = 0,
	val scanImage: List<CattlePeopleImageDetailBean>? = null,
	val introImage: List<CattlePeopleImageDetailBean>? = null,
	val exampleImage: List<CattlePeopleImageDetailBean>? = null
) : Serializable

/** A picture of the form: [type] 1 is a local one still to upload, 2 one already on the server. */
data class CattlePeopleImageBean(
	val type: Int,
	val imageDetail: CattlePeopleImageDetailBean
)

/**
 * The pre-check's answer: on a pass the text to confirm and the token to publish with; when coins
 * are short (40001) the coins and cash to recharge, when cash can cover them (40002) the cash to
 * exchange; [msg] says which.
 */
data class CattlePeoplePreCheckResultBean(
	val taskToken: String? = null,
	val confirmContent: String? = null,
	val msg: String? = null,
	val needChargeCoin: String? = null,
	val needChargeMoney: String? = null,
	val needExchange: String? = null
)

/** A published task: its id, what to tell the publisher and the link to the task's page. */
data class CattlePeoplePublishResultBean(
	val taskId: String? = null,
	val msg: String? = null,
	val link: String? = null
)
