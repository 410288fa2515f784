package com.prilanor.android.homemodule.ui.model

import app.home.network.StarRankApi
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.common.bean.StarMenuResp
import com.prilanor.android.common.bean.StarRankListResp
import com.prilanor.android.ibase.bean.ResponseBody
import model.BaseModel
import retrofit2.Call
import service.ServiceLocator

/** Data source of the influencer rank. */
class StarRankModel : BaseModel() {
	private val api get() = ServiceLocator.create(StarRankApi::class.java)

	fun fetchStarRankMenu(): Call<ResponseBody<StarMenuResp>> = api.getStarMenu()

	/** The category tabs of the menu type in [map] ("type"). */
	fun fetchStarCategories(map: HashMap<String, Any>): Call<ResponseBody<List<StarCategory>>> = api.getStarCategories(map)

	fun fetchStarRankList(page: Int, menuId: String, categoryId: String): Call<ResponseBody<StarRankListResp>> =
		api.getStarRankList(page, menuId, categoryId)
}
