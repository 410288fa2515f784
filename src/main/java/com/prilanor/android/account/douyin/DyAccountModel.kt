package com.prilanor.android.account.douyin

import app.douyin.auth.DyAuthApi
import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import net.BaseRepository
import retrofit2.Call
import service.ServiceLocator

/** The calls of the Douyin account screens: the bound accounts, the default one, unbinding. */
class DyAccountModel : BaseRepository() {
	private fun api(): DyAuthApi = ServiceLocator.getInstance().create(DyAuthApi::class.java)

	fun listAccounts(): Call<ResponseBody<DyAccountListBean>> = api().listAccounts()

	fun setDefaultAccount(id: String?): Call<ResponseBody<Any>> = api().setDefaultAccount(id)

	fun cancelAuth(id: String?): Call<ResponseBody<Any>> = api().cancelAuth(id)
}
