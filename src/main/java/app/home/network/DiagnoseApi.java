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
    @retrofit2.http.GET("/app/v1/dy_auth/getDefaultAuth")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<DetectionInfoResp>> fetchDefaultAuth();

    @retrofit2.http.GET("/app/v1/diagnose/list")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<List<HistoryItem>>> fetchHistory();

    @retrofit2.http.GET("/app/v1/app_diagnose/diagnose")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<DetectionStartResp>> startDiagnose();

    /**
     * Deletes one history record. Its id is sent as the form field "id".
     */
    @retrofit2.http.POST("/app/v2/diagnose/deleteRecord")
    @retrofit2.http.FormUrlEncoded
    @org.jetbrains.annotations.Nullable
    Object deleteRecord(@retrofit2.http.Field("id") @org.jetbrains.annotations.NotNull String str, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation);
}
