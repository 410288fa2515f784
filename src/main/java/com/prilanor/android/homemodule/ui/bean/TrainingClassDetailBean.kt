package com.prilanor.android.homemodule.ui.bean

/** A training camp: its video, images, prices in coins, commission and the user's status in it. */
data class TrainingClassDetailBean(
	var title: String? = null,
	var price: String? = null,
	var marketPrice: String? = null,
	var tipsSimple: String? = null,
	var fee: String? = null,
	var joinNum: String? = null,
	var trainingStatus: Int = 0,
	var detailImage: String? = null,
	var coverImage: String? = null,
	var videoUrl: String? = null,
	/** The pending refund's number while trainingStatus is 3 (refunding). */
	var refundNo: String? = null,
	/** What applying for the profit rights early gives, shown before the user confirms. */
	var profitTips: String? = null
)
