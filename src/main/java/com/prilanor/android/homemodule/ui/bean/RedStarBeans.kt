package com.prilanor.android.homemodule.ui.bean

/** A marketing target an influencer offers (up to 3 are picked). */
data class MarketTargetBean(
	val id: Int = 0,
	val name: String? = null
)

/**
 * One entry of a two-level list: an influencer label, or an area (the server sends areas in the
 * same shape), with its children. The picker preselects a parent by [parentUniqueKey] and a child
 * by [childUniqueKey], both the id as text.
 */
data class RedStarLabelBean(
	val id: Long = 0,
	val name: String? = null,
	val children: List<RedStarLabelBean>? = null
) {
	val text: String get() = name.orEmpty()
	val parentUniqueKey: String get() = id.toString()
	val childUniqueKey: String get() = id.toString()
}

/** The area picked for the influencer: a province (parent) and, when picked, a city (child). */
data class RedStartSelectedAreaBean(
	val parent: RedStarLabelBean,
	var child: RedStarLabelBean? = null
)

/** A block of the influencer page the user chooses to show. */
data class RedStarShowBean(
	val id: String? = null,
	val title: String? = null,
	var selected: Boolean = false
)

/**
 * What the server holds for an influencer profile of one Douyin account (empty for a new one).
 * [labelIds] holds the parent ids of label 1 and 2, [labelChildIds] their child ids ("" for none),
 * [labelNames] the names shown. [labelEditable] 0 means the labels were changed this month.
 * [isSwitch] is set by the app when the user changed to another account.
 */
data class RedStarInfoBean(
	val introduction: String? = null,
	val areaId: Long? = null,
	val areaChildId: Long? = null,
	val areaName: String? = null,
	val gender: Int? = null,
	val labelIds: List<String>? = null,
	val labelChildIds: List<String>? = null,
	val labelNames: List<String>? = null,
	val labelEditable: Int = 1,
	val marketTargetIds: List<Int>? = null,
	val showList: List<RedStarShowBean>? = null,
	val showPhone: Int = 0,
	val showWechat: Int = 0,
	val wechat: String? = null,
	val phone: String? = null
) {
	@Transient
	var isSwitch: Boolean = false
}

/** The name shown for label [tag] (1 or 2); empty when the label is not set. */
data class RedStarLabelName(val tag: Int, val name: String?)

/** The answer to saving a profile: [url] is the influencer's page. */
data class RedStarSaveResultBean(val url: String? = null)
