package app.home.network;

import com.prilanor.android.homemodule.ui.bean.AwardSuccessBean;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityRecordListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.http.Query;

/**
 * Integrity endpoints mix v1 and v3 paths. month is always passed as a string, never as a number.
 */
public interface IntegrityApi {
    @retrofit2.http.GET("/api/v3/honest/detailCommon")
    @org.jetbrains.annotations.Nullable
    Object getDetailCommon(@Query("month") @org.jetbrains.annotations.NotNull String month,
                           @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<IntegrityDetailCommonBean>> continuation);

    /**
     * Takes both month and wp. getRecordList takes wp alone.
     */
    @retrofit2.http.GET("/api/v1/honest/page/detailList")
    @org.jetbrains.annotations.Nullable
    Object getDetailList(@Query("month") @org.jetbrains.annotations.NotNull String month,
                         @Query("wp") @org.jetbrains.annotations.NotNull String wp,
                         @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<IntegrityDetailListBean>> continuation);

    @retrofit2.http.GET("/api/v3/honest/detailRise")
    @org.jetbrains.annotations.Nullable
    Object getDetailRise(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<IntegrityRiseListBean>> continuation);

    /**
     * type is sent as an int alongside the month string.
     */
    @retrofit2.http.GET("/api/v3/honest/constitute")
    @org.jetbrains.annotations.Nullable
    Object getConstitute(@Query("month") @org.jetbrains.annotations.NotNull String month,
                         @Query("type") int type,
                         @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<IntegrityConstituteListBean>> continuation);

    @retrofit2.http.GET("/api/v1/honest/record/list")
    @org.jetbrains.annotations.Nullable
    Object getRecordList(@Query("wp") @org.jetbrains.annotations.Nullable String wp,
                         @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<IntegrityRecordListBean>> continuation);

    @retrofit2.http.GET("/api/v3/honest/banners")
    @org.jetbrains.annotations.Nullable
    Object getBanners(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<HomeSectionData>> continuation);

    /**
     * recordId is a boxed Long, sent as the form field "recordId".
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/api/v1/honest/record/add")
    @org.jetbrains.annotations.Nullable
    Object addHonestRecord(@retrofit2.http.Field(value = "recordId") @org.jetbrains.annotations.Nullable Long recordId,
                           @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<AwardSuccessBean>> continuation);
}
