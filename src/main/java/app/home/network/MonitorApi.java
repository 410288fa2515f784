/*
 * Retrofit interface for monitor features: one monitor's detail, whether one can be added, the
 * monitor list, save, delete and monitor data. Reads are GET calls whose map becomes query
 * parameters; writes are form-encoded POSTs whose map becomes form fields. Paths mix the /api/v1
 * and /app/v1 prefixes, and each leading slash resolves from the root of the base URL's host.
 */
package app.home.network;

import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.common.bean.MonitorListResp;
import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface MonitorApi {
    @retrofit2.http.GET("/api/v1/monitor/detail")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<StarMonitorDetail>> getMonitorDetail(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    @retrofit2.http.GET("/api/v1/monitor/canAdd")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<MonitorCheckResp>> checkCanAdd(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    /**
     * Served under /app/v1, not /api/v1, like getMonitorData.
     */
    @retrofit2.http.GET("/app/v1/app_monitor/list")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<MonitorListResp>> listMonitors(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    /**
     * FieldMap entries are sent as form fields, and Retrofit rejects null keys or values; save and
     * delete both reply with a CustomResponseBody inside ResponseBody.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/api/v1/monitor/save")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<CustomResponseBody>> saveMonitor(@retrofit2.http.FieldMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/api/v1/monitor/delete")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<CustomResponseBody>> deleteMonitor(@retrofit2.http.FieldMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    /**
     * Sends its map as query parameters to the app_search monitorData path.
     */
    @retrofit2.http.GET("/app/v1/app_search/monitorData")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<DataMonitorResp>> getMonitorData(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);
}
