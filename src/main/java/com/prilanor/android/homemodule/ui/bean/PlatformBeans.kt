package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A platform of the mutual-fans media tasks. */
data class HuGuanPlatformInfoBean(
	val id: Long = 0,
	val name: String? = null,
	val icon: String? = null
) : Serializable

/** The platforms a list can be filtered by. */
data class SelfMediaPlatformBeanInfo(val list: List<HuGuanPlatformInfoBean>? = null, val entities: List<SelfMediaPlatformBeanItem>? = null) : Serializable

/** The filter options of the hire task lists (HomeApi.getCommonPageInitInfo). */
data class FilterCommonListBean(
	val list: List<FilterCommonItem>? = null,
	val platformList: List<FilterCommonItem>? = null,
	val taskTypeList: List<FilterCommonItem>? = null
) : Serializable

data class FilterCommonItem(
	val key: String? = null,
	val name: String? = null,
	val value: String? = null
) : Serializable

/** A platform of the fans-growth filter, with its number of tasks. */
data class SelfMediaPlatformBeanItem(
	val id: Int? = null,
	val platformName: String? = null,
	val taskCount: Int? = null
) : Serializable
