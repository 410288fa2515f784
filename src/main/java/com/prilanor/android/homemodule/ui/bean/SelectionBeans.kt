package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A goods category tab of the product selection. */
data class SelectionCategoryBean(
	var categoryId: Long = 0,
	var categoryName: String? = null
) : Serializable

/** A goods item of the product selection: its commission, subsidy and the link it opens. */
data class SelectionGoodsBean(
	var id: String? = null,
	var title: String? = null,
	var coverImg: String? = null,
	var tab: String? = null,
	var fee: String? = null,
	var ratio: String? = null,
	var price: String? = null,
	var sales: String? = null,
	var hasSxt: Int? = null,
	var subsidyRatio: String? = null,
	var link: String? = null
) : Serializable
