package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** The data rank home (HomeApi.getDataRankIndex). */
data class HomeIndexBean(val tabs: List<HomeTabItem>? = null) : Serializable

/** The hot video rank: its date line and rows. */
data class HotVideoResp(
	val formatData: String? = null,
	val wp: String? = null,
	val list: List<Any>? = null
) : Serializable

/** Goods found by a selection search. */
data class SelectionGoodsListBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val list: List<SelectionGoodsBean>? = null
) : Serializable

/** Goods categories of the selection search. */
data class SelectionCategoryListBean(val list: List<SelectionCategoryBean>? = null) : Serializable

/** Course albums of a category. */
data class ClassGoodsListBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val moreLink: String? = null,
	val list: List<ClassGoodsDetailBean>? = null
) : Serializable

/** Influencer tags (HomeApi.getRedStarTagList). */
data class ReceiverTypeListBean(val tagList: List<ReceiverTypeBean>? = null) : Serializable
