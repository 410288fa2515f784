package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** The home page (HomeApi.getHomeIndex): its top tabs, blocks, menu and task-type grids, task tabs and "my task" float. */
data class HomeDataBeanV2(
	val homeTabs: List<HomeTabItem>? = null,
	val resources: List<HomeSectionData>? = null,
	val menus: List<Menu>? = null,
	val taskTypes: List<HomeTaskType>? = null,
	val myTask: TaskCellData? = null,
	val taskList: List<TaskTabBean>? = null,
	val qcaoManualFansValid: Int = 0,
	val isMinRole: Boolean? = null,
	val classLink: String? = null,
	val taskLink: String? = null
) : Serializable

/** A top tab of the home page: a native tab by [code], or a web page at [link]. */
data class HomeTabItem(
	val code: String? = null,
	val name: String? = null,
	val link: String? = null
) : Serializable

/** A block of the home page: its kind and cells. */
data class HomeSectionData(
	val type: Int? = null,
	val title: String? = null,
	val list: List<TaskCellData>? = null,
	val niches: List<HomeCellData>? = null,
	val icon: String? = null,
	val link: String? = null
) : Serializable

/** One cell of the home page: [content] is the route it opens. */
data class TaskCellData(
	val title: String? = null,
	val content: String? = null,
	val coverImage: CoverImage? = null
) : Serializable

data class CoverImage(val url: String? = null) : Serializable

/** The self-media account shown at the head of the home page. */
data class HomeMediaAccount(
	val nickName: String? = null,
	val avatar: String? = null,
	val link: String? = null
) : Serializable

/** The home pop-up (HomeApi.getIndexPopup). */
data class IndexPopBean(
	val image: String? = null,
	val link: String? = null
) : Serializable
