package course.api;

import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.AlbumDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean;
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean;
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean;
import com.prilanor.android.homemodule.ui.bean.RecommendListBean;
import com.prilanor.android.homemodule.ui.bean.SearchRecommendListBean;
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method takes a Continuation and returns Object, so Kotlin callers see suspend functions
 * yielding ResponseBody of the bean.
 */
public interface CourseApi {

    /**
     * 搜索课程
     */
    @GET("/api/v1/course/course/search_result")
    @Nullable
    Object searchCourses(@Query("keyWord") @Nullable String keyWord, @Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<RecommendListBean>> cont);

    /**
     * 搜索推荐
     */
    @GET("/api/v1/course/course/search_recommend")
    @Nullable
    Object getSearchRecommend(@Query("keyWord") @Nullable String keyWord, @NotNull Continuation<? super ResponseBody<SearchRecommendListBean>> cont);

    /**
     * 推荐明星课程
     */
    @GET("/api/v1/course/course/star_recommend")
    @Nullable
    Object getStarRecommend(@Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<RecommendListBean>> cont);

    /**
     * 课程详情
     */
    @GET("/api/v1/course/course/detail")
    @Nullable
    Object getCourseDetail(@Query("courseId") long courseId, @NotNull Continuation<? super ResponseBody<CourseDetailBean>> continuation);

    /**
     * 确认订单list
     */
    @GET("/api/v1/course/order/confirm")
    @Nullable
    Object getOrderConfirmation(@Query("preOrderNo") @Nullable String preOrderNo, @NotNull Continuation<? super ResponseBody<ConfirmListBean>> continuation);

    /**
     * 提交订单
     */
    @POST("/api/v1/course/order/submit")
    @Nullable
    Object submitOrder(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<SubmitOrderBean>> cont);

    /**
     * 获取专辑详情
     */
    @GET("/api/v1/course/album/detail")
    @Nullable
    Object getAlbumDetail(@Query("albumId") @Nullable String albumId, @NotNull Continuation<? super ResponseBody<AlbumDetailBean>> cont);

    /**
     * 获取订单详情
     */
    @GET("/api/v1/course/order/detail")
    @Nullable
    Object getOrderDetail(@Query("orderNo") @Nullable String orderNo, @NotNull Continuation<? super ResponseBody<ClassOrderDetailBean>> continuation);

    /**
     * 更新学习进度
     */
    @POST("/api/v1/course/course/learningProgress")
    @Nullable
    Object updateLearningProgress(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    /**
     * 专辑直接购买
     */
    @POST("/api/v1/course/album/shopping")
    @Nullable
    Object purchaseAlbum(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<SubmitOrderBean>> continuation);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @POST("/api/v1/course/refund/apply")
    @Nullable
    Object applyRefund(@Field("orderNo") @NotNull String orderNo, @Field("reason") @NotNull String reason, @NotNull Continuation<? super ResponseBody<ClassRefundBean>> continuation);

    /**
     * 退款详情
     */
    @GET("/api/v1/course/refund/detail")
    @Nullable
    Object getRefundDetail(@Query("refundNo") @Nullable String refundNo, @NotNull Continuation<? super ResponseBody<ClassRefundDetailBean>> continuation);

    /**
     * 更新不退款
     */
    @POST("/api/v1/course/course/updateNotRefund")
    @Nullable
    Object updateNotRefund(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);
}
