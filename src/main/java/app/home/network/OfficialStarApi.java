/*
 * Retrofit interface with one GET, without parameters, for the official star data on the index
 * endpoint.
 */
package app.home.network;

import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.ibase.bean.ResponseBody;

public interface OfficialStarApi {
    @retrofit2.http.GET("/app/v1/index/officialStar")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<OfficialResp>> getOfficialStar();
}
