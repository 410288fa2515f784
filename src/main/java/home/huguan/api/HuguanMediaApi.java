package home.huguan.api;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.HuguanMediaBean;
import com.prilanor.android.homemodule.ui.bean.MediaAccountConfigBean;
import com.prilanor.android.homemodule.ui.bean.MediaAccountList;
import com.prilanor.android.homemodule.ui.bean.MediaEditPreCheckResultBean;
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.Metadata;

import okhttp3.FormBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J%\u0010\u0002\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u00032\n\b\u0001\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J-\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\u00032\b\b\u0001\u0010\n\u001a\u00020\u00062\b\b\u0001\u0010\u000b\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ#\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J\u0019\u0010\u0011\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00120\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J%\u0010\u0014\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00150\u00032\n\b\u0003\u0010\u0016\u001a\u0004\u0018\u00010\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J#\u0010\u0017\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00180\u00032\b\b\u0001\u0010\u0019\u001a\u00020\u001aH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001bJ!\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u001eH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ#\u0010 \u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J#\u0010!\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\"0\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J%\u0010#\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\u00032\n\b\u0001\u0010\u000b\u001a\u0004\u0018\u00010\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J#\u0010#\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J#\u0010$\u001a\b\u0012\u0004\u0012\u00020%0\u00032\n\b\u0001\u0010\u0016\u001a\u0004\u0018\u00010\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006&", d2 = {"Lcom/prilanor/android/homemodule/huguan/service/HuguanMedia;",
        "", "addMediaDetail", "Lcom/prilanor/android/ibase/bean/ResponseBody;",
        "Lcom/prilanor/android/homemodule/ui/bean/huguan/media/account/HGMediaAccountItem;", "mediaId", "",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "authorize",
        "Lcom/google/gson/JsonElement;", "imageUrl", "id",
        "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "deleteLink",
        "requestBody", "Lokhttp3/FormBody;", "(Lokhttp3/FormBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getConfig", "Lcom/prilanor/android/homemodule/ui/bean/MediaAccountConfigBean;",
        "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getMediaAccountList",
        "Lcom/prilanor/android/homemodule/ui/bean/MediaAccountList;", "platformId", "getMediaPlatformList",
        "Lcom/prilanor/android/homemodule/ui/bean/huguan/HuguanPlatformBeanInfo;", "hasAllType", "",
        "(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "mediaDetail",
        "Lcom/prilanor/android/homemodule/ui/bean/HuguanMediaBean;", "",
        "(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "removeMediaAccountById", "saveMediaInfo",
        "Lcom/prilanor/android/homemodule/ui/bean/MediaEditPreCheckResultBean;", "setDefault", "ziMediaList",
        "Lcom/prilanor/android/homemodule/ui/bean/huguan/media/account/HGMediaAccountListBean;", "homeModule_release"}, k = 1, mv = {1,
        4, 2})
public interface HuguanMediaApi {

    @GET("/api/v1/followroom/platform/list")
    @Nullable
    Object getPlatformList(@Query("hasAllType") int hasAllType, @NotNull Continuation<? super ResponseBody<HuguanPlatformBeanInfo>> continuation);

    @GET("https://yapi.example/mock/83/api/v1/followroom/media/detail")
    @Nullable
    Object mediaDetail(@Query("mediaId") long mediaId, @NotNull Continuation<? super ResponseBody<HuguanMediaBean>> continuation);

    @FormUrlEncoded
    @POST("/api/v1/followroom/media/authorize")
    @Nullable
    Object authorize(@Field("imageUrl") @NotNull String imageUrl, @Field("id") @NotNull String id, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    @GET("/api/v1/followroom/media/list")
    @Nullable
    Object ziMediaList(@Query("platformId") @Nullable String platformId, @NotNull Continuation<? super ResponseBody<HGMediaAccountListBean>> continuation);

    @POST("/api/v1/followroom/media/deleteArticle")
    @Nullable
    Object deleteArticle(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    @GET("/api/v1/followroom/media/getConfig")
    @Nullable
    Object getConfig(@NotNull Continuation<? super ResponseBody<MediaAccountConfigBean>> continuation);

    @FormUrlEncoded
    @POST("/api/v1/followroom/media/setDefault")
    @Nullable
    Object setDefault(@Field("id") @Nullable String id, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    @POST("/api/v1/followroom/media/save")
    @Nullable
    Object saveMediaInfo(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<MediaEditPreCheckResultBean>> continuation);

    @GET("/api/v1/followroom/media/accountList")
    @Nullable
    Object getMediaAccountList(@Query("platformId") @Nullable String platformId, @NotNull Continuation<? super ResponseBody<MediaAccountList>> continuation);

    @POST("/api/v1/followroom/media/delete")
    @Nullable
    Object deleteMedia(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    @GET("/api/v1/followroom/media/detail")
    @Nullable
    Object getMediaAccountItem(@Query("mediaId") @Nullable String mediaId, @NotNull Continuation<? super ResponseBody<HGMediaAccountItem>> continuation);

    @POST("/api/v1/followroom/media/setDefault")
    @Nullable
    Object setDefaultMedia(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    final class DefaultArgs {
        public static Object getMediaAccountList(HuguanMediaApi api, String platformId, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMediaAccountList");
            }
            return api.getMediaAccountList((mask & 1) != 0 ? null : platformId, continuation);
        }
    }
}
