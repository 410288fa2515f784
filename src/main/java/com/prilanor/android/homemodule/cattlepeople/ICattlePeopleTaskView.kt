package com.prilanor.android.homemodule.cattlepeople

import com.prilanor.android.homemodule.ui.bean.CattlePeopleTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean

/** A part of the hire-task form: it fills in its fields of the request and shows an edited task's. */
interface ICattlePeopleTaskView {
	/** Sets the part up once its views are there. */
	fun init()

	/** Whether a field the part needs is still empty. */
	fun checkHasEmpty(): Boolean

	/** Puts the part's fields into [mapContainer], the request of the publish or update. */
	fun getTaskData(mapContainer: MutableMap<String, Any>)

	/** Shows the fields of the task being edited. */
	fun setTaskData(value: MyPublishTaskInfoBean?)

	/** Takes the form's settings (limits, fees) from the server. */
	fun initData(cattlePeopleTaskInfoBean: CattlePeopleTaskInfoBean)
}
