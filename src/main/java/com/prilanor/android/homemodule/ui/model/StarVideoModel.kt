package com.prilanor.android.homemodule.ui.model

import app.home.network.StarRankApi
import com.prilanor.android.homemodule.ui.bean.StarVideoResp
import com.prilanor.android.ibase.bean.ResponseBody
import model.BaseModel
import retrofit2.Call
import service.ServiceLocator

/** Data source of an influencer's video list. */
class StarVideoModel : BaseModel() {
	fun fetchStarVideos(args: HashMap<String, Any?>): Call<ResponseBody<StarVideoResp>> =
		ServiceLocator.create(StarRankApi::class.java).getStarVideos(args)
}
