package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A tag (category) a submission task may ask its takers to be in. */
data class ReceiverTypeBean(
	val id: Long? = null,
	val name: String? = null
) : Serializable

/** One price tier of a submission task: wanted likes (or plays), price per work and number of works. */
data class MoneyBarBean(
	var askFavoriteCount: Long = 0,
	var price: Long = 0,
	var totalCount: Long = 0
) : Serializable

/** What a submission task is published with. */
class SubmitTaskReqBean {
	var taskMoneyDetail: List<MoneyBarBean>? = null
	var askFansCount: String = "0"
	var askAwemeCount: String = "0"
	var askAwemeDuration: String = "0"
	var taskEndTime: Long = 0
	var taskTitle: String? = null
	var askCacheKey: String? = null
	var phone: String? = null
	var dyVideoLink: String? = null
	var askVideoTitle: String? = null
	var musicUrl: String? = null
	var isOpenVideo: Int = 0
	var tagIds: String? = null
	var coin: String? = null
	var askType: Int = 1
}
