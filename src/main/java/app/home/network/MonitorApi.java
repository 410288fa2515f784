package app.home.network;

import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.common.bean.MonitorListResp;
import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import ul.u_2;

/**
 * Reads pass a query map. save and delete send the map as form fields, so each key becomes a field
 * name.
 */
public interface MonitorApi {
    @ul.f_2("/api/v1/monitor/detail")
    @bl.d_2
    sl.d_2<ResponseBody<StarMonitorDetail>> getMonitorDetail(@u_2 @bl.d_2 HashMap<String, Object> map);

    @ul.f_2("/api/v1/monitor/canAdd")
    @bl.d_2
    sl.d_2<ResponseBody<MonitorCheckResp>> checkCanAdd(@u_2 @bl.d_2 HashMap<String, Object> map);

    @ul.f_2("/app/v1/app_monitor/list")
    @bl.d_2
    sl.d_2<ResponseBody<MonitorListResp>> listMonitors(@u_2 @bl.d_2 HashMap<String, Object> map);

    /**
     * Returns CustomResponseBody wrapped in ResponseBody, not a typed payload.
     */
    @ul.e_2
    @ul.o_2("/api/v1/monitor/save")
    @bl.d_2
    sl.d_2<ResponseBody<CustomResponseBody>> saveMonitor(@ul.d_2 @bl.d_2 HashMap<String, Object> map);

    @ul.e_2
    @ul.o_2("/api/v1/monitor/delete")
    @bl.d_2
    sl.d_2<ResponseBody<CustomResponseBody>> deleteMonitor(@ul.d_2 @bl.d_2 HashMap<String, Object> map);

    @ul.f_2("/app/v1/app_search/monitorData")
    @bl.d_2
    sl.d_2<ResponseBody<DataMonitorResp>> getMonitorData(@u_2 @bl.d_2 HashMap<String, Object> map);
}
