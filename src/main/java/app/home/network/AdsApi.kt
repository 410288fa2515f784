package app.home.network

import com.prilanor.android.homemodule.ui.bean.AdvListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Query

interface AdsApi {
	/**
	 * channelIds is sent as a single int, and the result comes back through continuation.
	 */
	@retrofit2.http.GET("/api/v1/common/adsconfig")
	suspend fun fetchAdConfig(@Query("channelIds") channelIds: Int): ResponseBody<AdvListBean>
}
