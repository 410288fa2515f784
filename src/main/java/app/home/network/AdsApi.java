package app.home.network;

import com.prilanor.android.homemodule.ui.bean.AdvListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.http.Query;

public interface AdsApi {
    /**
     * channelIds is sent as a single int, and the result comes back through continuation.
     */
    @retrofit2.http.GET("/api/v1/common/adsconfig")
    @org.jetbrains.annotations.Nullable
    Object fetchAdConfig(@Query("channelIds") int channelIds, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<AdvListBean>> continuation);
}
