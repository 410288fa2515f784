package app.home.network;

import com.prilanor.android.common.bean.CashInResp;
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean;
import com.prilanor.android.homemodule.ui.bean.PlatformInfoBean;
import com.prilanor.android.homemodule.ui.bean.PostingDetailResp;
import com.prilanor.android.homemodule.ui.bean.PublishManuscriptBean;
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean;
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean;
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean;
import com.prilanor.android.homemodule.ui.bean.VerifyDouyinBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * Task publishing endpoints. Most return through a continuation, and bodies are either FormBody or
 * a raw RequestBody.
 */
public interface PublishApi {
    /**
     * 校验短信验证码
     */
    @retrofit2.http.GET("/api/v1/user/verifySmsCode")
    @org.jetbrains.annotations.Nullable
    Object verifySmsCode(
            @Query(value = "phone") @org.jetbrains.annotations.NotNull String phone,
            @Query(value = "scene") @org.jetbrains.annotations.NotNull String scene,
            @Query("code") @org.jetbrains.annotations.NotNull String code,
            @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation);

    /**
     * 通过缓存 key 获取内容
     */
    @retrofit2.http.GET("/api/v1/task/contribute/publish/getTaskContentCache")
    @org.jetbrains.annotations.Nullable
    Object getTaskContentCache(@Query("askCacheKey") @org.jetbrains.annotations.NotNull String askCacheKey,
                               @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<RemoteManuscriptRequestBean>> continuation);

    /**
     * 提交文本
     */
    @retrofit2.http.POST("api/v1/task/contribute/publish/submitTextGreen")
    @org.jetbrains.annotations.Nullable
    Object submitTextGreen(@retrofit2.http.Body @org.jetbrains.annotations.NotNull FormBody formBody,
                           @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<VerifyContentBean>> continuation);

    /**
     * 提交任务
     */
    @retrofit2.http.POST("/api/v1/task/contribute/submitTask")
    @org.jetbrains.annotations.Nullable
    Object submitTask(@retrofit2.http.Body @org.jetbrains.annotations.NotNull RequestBody requestBody,
                      @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<PublishManuscriptBean>> continuation);

    /**
     * 获取任务发布页配置参数
     */
    @retrofit2.http.GET("/api/v1/task/contribute/getTaskPublishPageInfo")
    @org.jetbrains.annotations.Nullable
    Object getTaskPublishPageInfo(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<HomePublishInitBean>> continuation);

    /**
     * The field name "procuctId" is sent exactly as written, so changing the string changes the
     * field the server receives. amount and coin are sent as strings.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/api/v1/wallet/coin/docharge")
    @org.jetbrains.annotations.Nullable
    Object doCharge(
            @retrofit2.http.Field("amount") @org.jetbrains.annotations.NotNull String amount,
            @retrofit2.http.Field("coin") @org.jetbrains.annotations.NotNull String coin,
            @retrofit2.http.Field("procuctId") @org.jetbrains.annotations.Nullable String procuctId,
            @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<CashInResp>> continuation);

    /**
     * Fetches an earlier submission's detail by taskId. The id is sent as a query value.
     */
    @retrofit2.http.GET("/api/v1/task/contribute/publish/getSubmitTaskDetailByAgain")
    @org.jetbrains.annotations.Nullable
    Object getSubmitTaskDetailByAgain(@Query("taskId") @org.jetbrains.annotations.NotNull String taskId,
                                      @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<PostingDetailResp>> continuation);

    /**
     * The link goes in the form body, not in the query.
     */
    @retrofit2.http.POST("/api/v1/task/contribute/publish/checkDyVideoLink")
    @org.jetbrains.annotations.Nullable
    Object checkDyVideoLink(@retrofit2.http.Body @org.jetbrains.annotations.NotNull FormBody formBody,
                            @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<VerifyDouyinBean>> continuation);

    @retrofit2.http.GET("/api/v1/task/contribute/getSubmitTaskInfo")
    @org.jetbrains.annotations.Nullable
    Object getSubmitTaskInfo(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<PlatformInfoBean>> continuation);

    /**
     * FormBody is URL-encoded, so this call carries name–value text pairs and not raw file bytes.
     */
    @retrofit2.http.POST("/api/v1/task/contribute/publish/uploadContent")
    @org.jetbrains.annotations.Nullable
    Object uploadContent(@retrofit2.http.Body @org.jetbrains.annotations.NotNull FormBody formBody, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<SubmitFilesResBean>> continuation);


}
