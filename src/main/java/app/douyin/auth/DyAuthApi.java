package app.douyin.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.account.bean.DyAccountListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DyAuthApi {

    // Suspending variant of listAccounts()
    @GET("/api/v1/dyAuth/list")
    @Nullable
    Object loadAccounts(@NotNull Continuation<? super ResponseBody<DyAccountListBean>> continuation);

    @GET("/api/v1/dyAuth/list")
    @NotNull
    sl.d_2<ResponseBody<DyAccountListBean>> listAccounts();

    @FormUrlEncoded
    @POST("/api/v1/dyAuth/default")
    @NotNull
    sl.d_2<ResponseBody<Object>> setDefaultAccount(
            @Field("id") @NotNull String id);

    @FormUrlEncoded
    @POST("/api/v1/dyAuth/cancel")
    @NotNull
    sl.d_2<ResponseBody<Object>> cancelAuth(@Field("id") @NotNull String id);
}
