package com.prilanor.android.common.bean

/**
 * The data part of a message between a web page and the app (the page's call of a command, the app's answer).
 * Java callers use the constructor form the compiler makes for the defaults (36 values, two masks, a marker);
 * every default is null or 0, so the values they pass are the defaults already.
 */
data class Data(
	val type: Int? = null,
	val subType: String? = null,
	val id: String? = null,
	val title: String? = null,
	val content: String? = null,
	val clickLimit: Int = 0,
	val url: String? = null,
	val imageUrl: String? = null,
	val targetPath: String? = null,
	val channelId: Int = 0,
	val result: Int = 0,
	val msg: String? = null,
	val path: String? = null,
	val width: Int? = null,
	val height: Int? = null,
	val marginBottom: Int? = null,
	val payResult: String? = null,
	val payInfo: String? = null,
	val showType: Int = 0,
	val stateType: Int = 0,
	val payChannel: String? = null,
	val shareJsonString: String? = null,
	val toastMsg: String? = null,
	val diversionLink: String? = null,
	val adType: Int? = null,
	val textAlign: Int = 0,
	val clickType: Int = 0,
	val floatingWindowCheck: Int? = null,
	val showAlert: Int? = null,
	val floatingWindowShow: Int = 0,
	val enableToast: Int = 0,
	val foreground: Int = 0,
	val code: Int = 0,
	val subParams: List<ControlSusBean>? = null,
	val susTime: Long? = null,
	val description: String? = null
) {
	/** The back-float timing a page asks for with an open command (1 = timed steps). */
	var controlSusType: Int? = null

	/** The action or answer value the app reports back to the page. */
	var value: Int = 0

	constructor(
		type: Int?,
		subType: String?,
		id: String?,
		title: String?,
		content: String?,
		clickLimit: Int,
		url: String?,
		imageUrl: String?,
		targetPath: String?,
		channelId: Int,
		result: Int,
		msg: String?,
		path: String?,
		width: Int?,
		height: Int?,
		marginBottom: Int?,
		payResult: String?,
		payInfo: String?,
		showType: Int,
		stateType: Int,
		payChannel: String?,
		shareJsonString: String?,
		toastMsg: String?,
		diversionLink: String?,
		adType: Int?,
		textAlign: Int,
		clickType: Int,
		floatingWindowCheck: Int?,
		showAlert: Int?,
		floatingWindowShow: Int,
		enableToast: Int,
		foreground: Int,
		code: Int,
		subParams: List<ControlSusBean>?,
		susTime: Long?,
		description: String?,
		mask0: Int, mask1: Int, marker: Any?
	) : this(type, subType, id, title, content, clickLimit, url, imageUrl, targetPath, channelId, result, msg, path, width, height, marginBottom, payResult, payInfo, showType, stateType, payChannel, shareJsonString, toastMsg, diversionLink, adType, textAlign, clickType, floatingWindowCheck, showAlert, floatingWindowShow, enableToast, foreground, code, subParams, susTime, description)
}
