package home.huguan.api;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.HuguanMallBean;
import com.prilanor.android.homemodule.ui.bean.HuguanMallIndexBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

/**
 * Every call takes its Continuation as the last argument and returns Object. The paged list calls
 * accept a nullable wp next to their ordering and sort codes.
 */
public interface FollowRoomApi {

    /**
     * 获取沪冠商城数据列表
     */
    @GET("/api/v1/followroom/room/list")
    @Nullable
    Object getRoomList(@Query("orderType") int orderType,
                       @Query("sortType") int sortType,
                       @Query("platformId") int platformId,
                       @Query("wp") @Nullable String wp,
                       @NotNull Continuation<? super ResponseBody<HuguanMallBean>> continuation);

    /**
     * This is the only list call keyed by a room id, and it returns the same HuguanMallBean as the
     * paged lists.
     */
    @GET("/api/v1/followroom/room/loopList")
    @Nullable
    Object getLoopRoomList(@Query("roomId") @NotNull String roomId,
                                 @NotNull Continuation<? super ResponseBody<HuguanMallBean>> continuation);

    /**
     * Takes no parameters, yet returns the same bean type as the list calls.
     */
    @GET("/api/v1/followroom/room/homeList")
    @Nullable
    Object getHomeRoomList(@NotNull Continuation<? super ResponseBody<HuguanMallBean>> continuation);

    /**
     * 获取沪冠我的数据列表
     */
    @GET("/api/v1/followroom/room/myList")
    @Nullable
    Object getMyRoomList(@Query("selectType") int selectType,
                         @Query("orderValue") int orderValue,
                         @Query("sortType") int sortType,
                         @Query("wp") @Nullable String wp,
                         @NotNull Continuation<? super ResponseBody<HuguanMallBean>> continuation);

    /**
     * 获取沪冠商城首页数据
     */
    @GET("/api/v1/followroom/room/homeInfo")
    @Nullable
    Object getHomeInfo(@NotNull Continuation<? super ResponseBody<HuguanMallIndexBean>> continuation);
}
