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
    retrofit2.Call<ResponseBody<DyAccountListBean>> listAccounts();

    @FormUrlEncoded
    @POST("/api/v1/dyAuth/default")
    @NotNull
    retrofit2.Call<ResponseBody<Object>> setDefaultAccount(
            @Field("id") @NotNull String id);

    @FormUrlEncoded
    @POST("/api/v1/dyAuth/cancel")
    @NotNull
    retrofit2.Call<ResponseBody<Object>> cancelAuth(@Field("id") @NotNull String id);
}
