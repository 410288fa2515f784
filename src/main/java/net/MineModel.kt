package net

import app.mine.service.MineService
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.SignBean
import com.prilanor.android.mine.ui.bean.UserCenterBean
import retrofit2.Call
import service.ServiceLocator

/** The calls of the older mine page: the user center and sign-in. */
open class MineModel : BaseRepository() {
	private fun api(): MineService = ServiceLocator.getInstance().getService(MineService::class.java)

	/** The user center (GET app/v2/user/info): profile, wallet, sign-in state and menus. */
	fun getUserInfo2(): Call<ResponseBody<UserCenterBean>> = api().getUserInfo()

	/** Signs in for today. */
	fun sign(map: HashMap<String, Any>): Call<ResponseBody<SignBean>> = api().onSign(map)
}
