package home.huguan.api;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.HuguanAccount;
import com.prilanor.android.homemodule.ui.bean.HuguanArticles;
import com.prilanor.android.homemodule.ui.bean.HuguanBeanPublishInfo;
import com.prilanor.android.homemodule.ui.bean.HuguanPreCheckResultBean;
import com.prilanor.android.homemodule.ui.bean.HuguanPublishResultBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import okhttp3.FormBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

/**
 * Publishing calls share the same last-argument Continuation. preCheckPublish and publishRoom send
 * a FormBody that the caller builds whole. submitFeedback is the only form-encoded call here,
 * sending content as a single field. accountId and platformId go out as long query values, and
 * both list calls return a List inside ResponseBody.
 */
public interface HuguanPublishApi {

    /**
     * 根据accountId获取文章列表
     */
    @GET("/api/v1/followroom/room/articles")
    @Nullable
    Object getRoomArticles(@Query("accountId") long accountId,
                              @NotNull Continuation<? super ResponseBody<List<HuguanArticles>>> continuation);

    /**
     * 意见反馈
     * @param content   反馈内容
     *
     */
    @FormUrlEncoded
    @POST("/api/v1/followroom/feedback")
    @Nullable
    Object submitFeedback(@Field("content") @NotNull String content,
                      @NotNull Continuation<? super ResponseBody<Object>> continuation);

    /**
     * 发布楼阁
     */
    @POST("/api/v1/followroom/room/publish")
    @Nullable
    Object publishRoom(@Body @NotNull FormBody requestBody,
                           @NotNull Continuation<? super ResponseBody<HuguanPublishResultBean>> continuation);

    /**
     * 获取楼阁发布相关信息
     */
    @GET("/api/v1/followroom/room/publishInfo")
    @Nullable
    Object getPublishInfo(
            @NotNull Continuation<? super ResponseBody<HuguanBeanPublishInfo>> continuation);

    /**
     * 根据平台获取账号列表
     */
    @GET("/api/v1/followroom/room/accounts")
    @Nullable
    Object getRoomAccounts(
            @Query("platformId") long platformId,
            @NotNull Continuation<? super ResponseBody<List<HuguanAccount>>> continuation);

    /**
     * 发布前预校验
     */
    @POST("/api/v1/followroom/room/preCheck")
    @Nullable
    Object preCheckPublish(@Body @NotNull FormBody requestBody,
                       @NotNull Continuation<? super ResponseBody<HuguanPreCheckResultBean>> continuation);

}
