package com.prilanor.android.mine.ui.model

import app.mine.service.MineService
import service.ServiceLocator

/** The user's data on the user info screen and the bind-phone dialog: profile, logout, phone code and binding. */
class MineModel {
	private val service: MineService
		get() = ServiceLocator.getInstance().get(MineService::class.java)

	/** The user's profile (GET app/v2/user/info). */
	fun getUserInfo2() = service.getUserInfo()

	/** Logs the user out on the server. */
	fun getSignInfo() = service.appLogout()

	fun sendPhoneCode(phone: String) = service.sendVerification(phone)

	fun bindPhone(phone: String, code: String) = service.bindUserPhone(phone, code)
}
