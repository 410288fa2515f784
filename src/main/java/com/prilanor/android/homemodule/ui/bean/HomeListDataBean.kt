package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** One page of a task list: its rows and the cursor [wp] of the next page. */
data class HomeListDataBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val taskList: List<HomeTaskItem>? = null
) : Serializable

/** One task row of the home lists (mutual fans, submission, hire ...). */
data class HomeTaskItem(
	val id: Long = 0,
	val itemType: Int = 0,
	val taskIcon: String? = null,
	val taskTitle: String? = null,
	val taskNo: String? = null,
	val taskState: Int = 0,
	var taskRemainTime: Long = 0,
	val taskRemain: Int = 0,
	val taskApplyProgress: Int = 0,
	val inTask: Int = 0,
	val applyUser: List<String>? = null,
	val link: String? = null,
	val taskHighContent: String? = null,
	val buttonName: String? = null,
	val taskMoneyPer: String? = null,
	val taskMoneyMax: String? = null,
	val taskRemainNum: Int = 0,
	val taskEndTime: String? = null,
	val taskEndTimeDate: String? = null,
	val taskUserNickname: String? = null,
	val taskUserAvatar: String? = null,
	val taskApplyNum: Int? = null,
	val taskTotalNum: Int? = null,
	val taskUrl: String? = null,
	val userJoinedButton: String? = null,
	val remainApplyCount: Int = 0,
	val nickname: String? = null,
	val avatar: String? = null,
	val hasApplyCount: Int? = null,
	val totalApplyCount: Int? = null
) : Serializable
