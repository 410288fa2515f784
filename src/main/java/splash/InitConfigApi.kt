package splash

import com.prilanor.android.common.bean.InitBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET

interface InitConfigApi {
    @GET("/api/v1/common/initconfig")
    suspend fun fetchInitConfig(): ResponseBody<InitBean>
}
