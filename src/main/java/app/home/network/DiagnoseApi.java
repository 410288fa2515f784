package app.home.network;

import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

/**
 * Diagnosis endpoints spread across app v1 and v2 paths. Only deleteRecord returns through a
 * continuation.
 */
public interface DiagnoseApi {
    @ul.f_2("/app/v1/dy_auth/getDefaultAuth")
    @bl.d_2
    sl.d_2<ResponseBody<DetectionInfoResp>> fetchDefaultAuth();

    @ul.f_2("/app/v1/diagnose/list")
    @bl.d_2
    sl.d_2<ResponseBody<List<HistoryItem>>> fetchHistory();

    @ul.f_2("/app/v1/app_diagnose/diagnose")
    @bl.d_2
    sl.d_2<ResponseBody<DetectionStartResp>> startDiagnose();

    /**
     * Deletes one history record. Its id is sent as the form field "id".
     */
    @ul.o_2("/app/v2/diagnose/deleteRecord")
    @ul.e_2
    @bl.e_2
    Object deleteRecord(@ul.c_2("id") @bl.d_2 String str, @bl.d_2 sh.d_2<? super ResponseBody<Object>> continuation);
}
