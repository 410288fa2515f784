package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A hire task's detail: how many takers it admits and how many it has passed. */
data class NiurenTaskDetailBean(
	val id: Int? = null,
	val taskApplyLimit: Int? = null,
	val taskApplyProgress: Int? = null,
	val taskList: List<HomeTaskItem>? = null
) : Serializable

/** The next hire task of the same type (HomeApi.getNewHireTask); an [id] of 0 means none. */
data class NewTaskBean(val id: Int? = null) : Serializable
