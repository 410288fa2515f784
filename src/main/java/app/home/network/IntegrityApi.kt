package app.home.network

import com.prilanor.android.homemodule.ui.bean.AwardSuccessBean
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityRecordListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Query

/**
 * Integrity endpoints mix v1 and v3 paths. month is always passed as a string, never as a number.
 */
interface IntegrityApi {
	@retrofit2.http.GET("/api/v3/honest/detailCommon")
	suspend fun getDetailCommon(@Query("month") month: String?): ResponseBody<IntegrityDetailCommonBean>

	/**
	 * Takes both month and wp. getRecordList takes wp alone.
	 */
	@retrofit2.http.GET("/api/v1/honest/page/detailList")
	suspend fun getDetailList(@Query("month") month: String?, @Query("wp") wp: String?): ResponseBody<IntegrityDetailListBean>

	@retrofit2.http.GET("/api/v3/honest/detailRise")
	suspend fun getDetailRise(): ResponseBody<IntegrityRiseListBean>

	/**
	 * type is sent as an int alongside the month string.
	 */
	@retrofit2.http.GET("/api/v3/honest/constitute")
	suspend fun getConstitute(@Query("month") month: String?, @Query("type") type: Int): ResponseBody<IntegrityConstituteListBean>

	@retrofit2.http.GET("/api/v1/honest/record/list")
	suspend fun getRecordList(@Query("wp") wp: String?): ResponseBody<IntegrityRecordListBean>

	@retrofit2.http.GET("/api/v3/honest/banners")
	suspend fun getBanners(): ResponseBody<HomeSectionData>

	/**
	 * recordId is a boxed Long, sent as the form field "recordId".
	 */
	@retrofit2.http.FormUrlEncoded
	@retrofit2.http.POST("/api/v1/honest/record/add")
	suspend fun addHonestRecord(@retrofit2.http.Field(value = "recordId") recordId: Long?): ResponseBody<AwardSuccessBean>
}
