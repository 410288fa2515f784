package com.prilanor.android.homemodule.huguan.view.addmedia

/** A part of the add/edit media page: shows [T], checks its input and puts it into the save params. */
interface IAddMediaComponentTask<T> {
	fun initView(context: IAddMediaContext)

	fun setData(data: T?)

	suspend fun fillParams(map: MutableMap<String, String>)

	/** True when every required input is filled. */
	fun checkEmpty(): Boolean

	fun init(context: IAddMediaContext) = initView(context)

	suspend fun initParams(map: MutableMap<String, String>) = fillParams(map)

	fun checkDataValidate(): Boolean = checkEmpty()
}
