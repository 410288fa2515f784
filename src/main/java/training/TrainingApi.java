package training;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean;
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import okhttp3.FormBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call takes a continuation as its last argument and returns Object, so the typed response
 * is named only by the continuation's type parameter. POST calls send a caller-built FormBody as
 * the body, so the field names each endpoint expects are set at the call site. GET query values
 * may be null. Refund cancel and profit apply return an untyped JsonElement, and teacher submit a
 * plain Object.
 */
public interface TrainingApi {

    //培训课详情
    @GET("/api/v1/training/course/detail")
    @Nullable
    Object getTrainingClassDetail(@NotNull Continuation<? super ResponseBody<TrainingClassDetailBean>> continuation);

    //提交订单
    @POST("/api/v1/training/order/submit")
    @Nullable
    Object submitClassOrder(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<TrainingClassBuyResultBean>> continuation);

    //获取订单详情
    @GET("/api/v1/training/order/detail")
    @Nullable
    Object getClassOrderDetail(@Query("orderNo") @Nullable String orderNo, @NotNull Continuation<? super ResponseBody<ClassOrderDetailBean>> continuation);

    /**
     * 申请退款
     */
    @POST("/api/v1/training/refund/apply")
    @Nullable
    Object applyClassRefund(
        @Body @NotNull FormBody body,
        @NotNull Continuation<? super ResponseBody<ClassRefundBean>> continuation
    );

    /**
     * 取消退款
     */
    @POST("/api/v1/training/refund/cancel")
    @Nullable
    Object cancelClassRefund(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);


    /**
     * 退款详情
     */
    @GET("/api/v1/training/refund/detail")
    @Nullable
    Object getClassRefundDetail(@Query("refundNo") @Nullable String refundNo, @NotNull Continuation<? super ResponseBody<ClassRefundDetailBean>> continuation);

    /**
     * 课程提交分润
     */
    @POST("/api/v1/training/course/applyProfit")
    @Nullable
    Object applyCourseProfit(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    //获取老师信息
    @GET("/api/v1/training/teacher/list")
    @Nullable
    Object getTrainingTeachers(@NotNull Continuation<? super ResponseBody<List<TrainingTeachers>>> continuation);

    //完善老师信息
    @POST("/api/v1/training/teacher/submit")
    @Nullable
    Object submitTeacher(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<Object>> continuation);

}
