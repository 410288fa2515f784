package app.home.network;

import com.google.gson.JsonElement;
import com.prilanor.android.common.bean.CampaignChargeBean;
import com.prilanor.android.homemodule.ui.bean.ClassGoodsListBean;
import com.prilanor.android.homemodule.ui.bean.FilterCommonListBean;
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean;
import com.prilanor.android.homemodule.ui.bean.HomeMediaAccount;
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean;
import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.homemodule.ui.bean.HuGuanPlatformInfoBean;
import com.prilanor.android.homemodule.ui.bean.IndexPopBean;
import com.prilanor.android.homemodule.ui.bean.NewTaskBean;
import com.prilanor.android.homemodule.ui.bean.NiurenTaskDetailBean;
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean;
import com.prilanor.android.homemodule.ui.bean.SelectionCategoryListBean;
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsListBean;
import com.prilanor.android.homemodule.ui.bean.SelfMediaPlatformBeanInfo;
import com.prilanor.android.homemodule.ui.bean.TabBubbleBean;
import com.prilanor.android.homemodule.ui.bean.TabInfoBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = "\0\u00ca\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J/\u0010\u0002\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\n\b\u0001\u0010\u0007\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ\u0019\u0010\n\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ#\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J#\u0010\u0011\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J#\u0010\u0012\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014JG\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\n\b\u0001\u0010\u0017\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0018\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0019\u001a\u0004\u0018\u00010\u00062\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001aJ6\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\u001d\b\u0003\u0010\u001c\u001a\u0017\u0012\u0004\u0012\u00020\b\u0012\u000b\u0012\t\u0018\u00010\u0001\u00a2\u0006\u0002\b\u001e\u0018\u00010\u001dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ\u001f\u0010 \u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\"\u0018\u00010!0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ \u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0\u00030$2\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\bH'J\u001f\u0010&\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020'\u0018\u00010!0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ#\u0010(\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010)0\u00032\b\b\u0003\u0010*\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J#\u0010+\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010)0\u00032\b\b\u0003\u0010*\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J1\u0010,\u001a\b\u0012\u0004\u0012\u00020-0\u00032\u0018\b\u0003\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u001dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ1\u0010.\u001a\b\u0012\u0004\u0012\u00020/0\u00032\u0018\b\u0001\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u001dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ#\u00100\u001a\b\u0012\u0004\u0012\u00020/0\u00032\n\b\u0001\u00101\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00102J\u0017\u00103\u001a\b\u0012\u0004\u0012\u0002040\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ#\u00105\u001a\b\u0012\u0004\u0012\u0002060\u00032\n\b\u0003\u00107\u001a\u0004\u0018\u00010\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00108JE\u00109\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010:0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010;\u001a\u00020<2\n\b\u0001\u0010\u0007\u001a\u0004\u0018\u00010\b2\n\b\u0001\u0010=\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010>J\u0019\u0010?\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\"0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ#\u0010@\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010A0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J\u0017\u0010B\u001a\b\u0012\u0004\u0012\u00020C0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ1\u0010D\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\u0018\b\u0003\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u001dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ#\u0010E\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00102J-\u0010F\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\b\u0001\u0010G\u001a\u00020<H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010HJ1\u0010I\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\u0018\b\u0003\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u001dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ\u0017\u0010J\u001a\b\u0012\u0004\u0012\u00020K0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ\u0017\u0010L\u001a\b\u0012\u0004\u0012\u00020M0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ\u0017\u0010N\u001a\b\u0012\u0004\u0012\u00020O0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ\u0017\u0010P\u001a\b\u0012\u0004\u0012\u00020Q0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJ!\u0010R\u001a\b\u0012\u0004\u0012\u00020Q0\u00032\b\b\u0001\u0010S\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J\u0017\u0010T\u001a\b\u0012\u0004\u0012\u00020U0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\fJG\u0010V\u001a\b\u0012\u0004\u0012\u00020\u00160\u00032\n\b\u0001\u0010\u0017\u001a\u0004\u0018\u00010\u00062\n\b\u0003\u0010W\u001a\u0004\u0018\u00010\b2\n\b\u0003\u0010\u0019\u001a\u0004\u0018\u00010\u00062\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010X\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006Y",
   d2 = {"Lcom/prilanor/android/homemodule/service/HomeService;",
        "", "albumList", "Lcom/prilanor/android/ibase/bean/ResponseBody;",
        "Lcom/prilanor/android/homemodule/ui/bean/ClassGoodsListBean;", "type", "", "wp", "",
        "(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "categoryList",
        "Lcom/prilanor/android/homemodule/ui/bean/SelectionCategoryListBean;",
        "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "changePublisherStatus", "requestBody",
        "Lokhttp3/FormBody;", "(Lokhttp3/FormBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "changeReceiverStatus", "clearBubble", "Lcom/google/gson/JsonElement;",
        "(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "daiHuoTaskList",
        "Lcom/prilanor/android/homemodule/ui/bean/HomeListDataBean;", "sortType", "isNotApply", "isApply",
        "(Ljava/lang/Integer;Ljava/lang/Integer;Ljava/lang/Integer;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "fansTaskList", "map", "", "Lkotlin/jvm/JvmSuppressWildcards;",
        "(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getBubbles", "",
        "Lcom/prilanor/android/homemodule/ui/bean/TabBubbleBean;", "getHotVideoRank", "Lretrofit2/Call;",
        "Lcom/prilanor/android/homemodule/ui/bean/HotVideoResp;", "getHuGuanPlatformList",
        "Lcom/prilanor/android/homemodule/ui/bean/HuGuanPlatformInfoBean;", "getMediaPlatformList",
        "Lcom/prilanor/android/homemodule/ui/bean/SelfMediaPlatformBeanInfo;", "hasAllType", "getMediaPlatformListV2",
        "getNewNiurenTask", "Lcom/prilanor/android/homemodule/ui/bean/NewTaskBean;", "getNiurenNewTask",
        "Lcom/prilanor/android/homemodule/ui/bean/NiurenTaskDetailBean;", "getNiurenTaskDetail", "id",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getPlatformAndTaskType",
        "Lcom/prilanor/android/homemodule/ui/bean/FilterCommonListBean;", "getSelectType",
        "Lcom/prilanor/android/homemodule/ui/bean/ReceiverTypeListBean;", "showAllTagFlag",
        "(Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getSelectionGoods",
        "Lcom/prilanor/android/homemodule/ui/bean/SelectionGoodsListBean;", "cid", "", "keyword",
        "(IJLjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getTaskMoreBubbles", "getTaskTabs", "Lcom/prilanor/android/homemodule/ui/bean/TabInfoBean;", "homeIndex",
        "Lcom/prilanor/android/homemodule/ui/bean/HomeDataBeanV2;", "homeList", "homeListV1", "homeListV2", "platformId",
        "(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "homeNiuRenList", "indexPop",
        "Lcom/prilanor/android/homemodule/ui/bean/IndexPopBean;", "loadCampaignChargePop",
        "Lcom/prilanor/android/common/bean/CampaignChargeBean;", "mediaAccount",
        "Lcom/prilanor/android/homemodule/ui/bean/HomeMediaAccount;", "publishInit",
        "Lcom/prilanor/android/homemodule/ui/bean/HomePublishInitBean;", "publishPageInfo", "version", "rankIndex",
        "Lcom/prilanor/android/homemodule/ui/bean/HomeIndexBean;", "yinLiuTaskList", "search",
        "(Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "homeModule_release"}
)
public interface HomeApi {
   @GET("/api/v1/task/contribute/listV3")
   @Nullable
   Object getTaskContributeList(@QueryMap @Nullable Map<String, String> params, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @POST("/api/v1/task/hire/op/apply/handle")
   @Nullable
   Object handleHireApply(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

   @GET("/api/v3/home/publish/pageInfo")
   @Nullable
   Object getHomePublishPageInfo(@NotNull Continuation<? super ResponseBody<HomePublishInitBean>> continuation);

   @GET("/api/v1/dataRank/hotVideo/list")
   @NotNull
   Call<ResponseBody<HotVideoResp>> getHotVideoRank(@Query("wp") @Nullable String wp);

   @GET("/api/v1/fansInc/publish/pageInfo/{version}")
   @Nullable
   Object getFansIncPublishPageInfo(@Path("version") int version, @NotNull Continuation<? super ResponseBody<HomePublishInitBean>> continuation);

   @GET("/api/v1/mutualFans/list")
   @Nullable
   Object getMutualFansList(@Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v1/task/hire/page/nextId")
   @Nullable
   Object getNextHireTaskDetail(@QueryMap @Nullable Map<String, String> params, @NotNull Continuation<? super ResponseBody<NiurenTaskDetailBean>> continuation);

   @POST("/api/v1/task/hire/op/publish/handle")
   @Nullable
   Object handleHirePublish(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

   @GET("/api/v3/task/hire/common/page_init_info")
   @Nullable
   Object getCommonPageInitInfo(@NotNull Continuation<? super ResponseBody<FilterCommonListBean>> continuation);

   @FormUrlEncoded
   @POST("/api/v2/index/personal/clearBubble")
   @Nullable
   Object clearBubble(@Field("type") int type, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

   @GET("/api/v1/fansInc/publish/listV2")
   @Nullable
   Object getFansIncPublishList(@QueryMap @Nullable Map<String, Object> params, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v2/home/mediaAccount")
   @Nullable
   Object getMediaAccount(@NotNull Continuation<? super ResponseBody<HomeMediaAccount>> continuation);

   @GET("/api/v3/home/taskIndexList")
   @Nullable
   Object getTaskIndexList(@Query("type") int type, @NotNull Continuation<? super ResponseBody<TabInfoBean>> continuation);

   @GET("/api/v1/task/hire/page/nextId")
   @Nullable
   Object getNewHireTask(@QueryMap @Nullable Map<String, String> params, @NotNull Continuation<? super ResponseBody<NewTaskBean>> continuation);

   @GET("/api/v3/home/popup")
   @Nullable
   Object getCampaignChargePopup(@NotNull Continuation<? super ResponseBody<CampaignChargeBean>> continuation);

   @GET("/api/v2/task/fansInc/publish/platformList")
   @Nullable
   Object getFansIncPlatformList(@Query("hasAllType") int hasAllType, @NotNull Continuation<? super ResponseBody<SelfMediaPlatformBeanInfo>> continuation);

   @GET("/api/v1/task/hireList/list")
   @Nullable
   Object getHireTaskList(@QueryMap @Nullable Map<String, String> params, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v1/home/popup")
   @Nullable
   Object getIndexPopup(@NotNull Continuation<? super ResponseBody<IndexPopBean>> continuation);

   @GET("/api/v3/home/index")
   @Nullable
   Object getHomeIndex(@NotNull Continuation<? super ResponseBody<HomeDataBeanV2>> continuation);

   @GET("/api/v1/dataRank/home/index")
   @Nullable
   Object getDataRankIndex(@NotNull Continuation<? super ResponseBody<HomeIndexBean>> continuation);

   @GET("/api/v1/mutualFans/platform/list")
   @Nullable
   Object getMutualFansPlatformList(@NotNull Continuation<? super ResponseBody<List<HuGuanPlatformInfoBean>>> continuation);

   @GET("/api/v2/index/personal/moreTaskBubble")
   @Nullable
   Object getMoreTaskBubble(@NotNull Continuation<? super ResponseBody<TabBubbleBean>> continuation);

   @GET("/api/v2/index/personal/tabBubble")
   @Nullable
   Object getTabBubbles(@NotNull Continuation<? super ResponseBody<List<TabBubbleBean>>> continuation);

   @GET("/api/v4/goods/search")
   @Nullable
   Object searchGoods(@Query("sortType") int sortType, @Query("cid") long cid, @Query("wp") @Nullable String wp, @Query("keyword") @Nullable String keyword, @NotNull Continuation<? super ResponseBody<SelectionGoodsListBean>> continuation);

   @GET("/api/v4/goods/categoryList")
   @Nullable
   Object getGoodsCategoryList(@NotNull Continuation<? super ResponseBody<SelectionCategoryListBean>> continuation);

   @GET("/app/v2/course/home/albumList")
   @Nullable
   Object getCourseAlbumList(@Query("categoryId") int categoryId, @Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<ClassGoodsListBean>> continuation);

   @GET("/api/v1/followroom/platform/list")
   @Nullable
   Object getFollowRoomPlatformList(@Query("hasAllType") int hasAllType, @NotNull Continuation<? super ResponseBody<SelfMediaPlatformBeanInfo>> continuation);

   @GET("/api/v1/task/goods/list")
   @Nullable
   Object getTaskGoodsList(@Query("sortRule") @Nullable Integer sortRule, @Query("isNotApply") @Nullable Integer isNotApply, @Query("isCollected") @Nullable Integer isCollected, @Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v1/flow/task/list")
   @Nullable
   Object getFlowTaskList(@Query("orderBy") @Nullable Integer orderBy, @Query("search") @Nullable String search, @Query("isApply") @Nullable Integer isApply, @Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v1/redStarSquare/tagList")
   @Nullable
   Object getRedStarTagList(@Query("showAllTagFlag") @Nullable Integer showAllTagFlag, @NotNull Continuation<? super ResponseBody<ReceiverTypeListBean>> continuation);

   @GET("/api/v1/mutualFans/mediaTaskList")
   @Nullable
   Object getMutualFansMediaTaskList(@Query("wp") @Nullable String wp, @Query("platformId") long platformId, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

   @GET("/api/v1/task/hire/page/detail")
   @Nullable
   Object getNiurenTaskDetail(@Query("id") @Nullable String id, @NotNull Continuation<? super ResponseBody<NiurenTaskDetailBean>> continuation);

   // Calls with default arguments: each set bit in the mask replaces that parameter with its default value.
   public static final class DefaultImpls {
      public static Call getHotVideoRank$default(HomeApi api, String wp, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotVideoRank");
         } else {
            if ((mask & 1) != 0) {
               wp = null;
            }

            return api.getHotVideoRank(wp);
         }
      }

      public static Object getNewHireTask$default(HomeApi api, Map params, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewNiurenTask");
         } else {
            if ((mask & 1) != 0) {
               params = null;
            }

            return api.getNewHireTask(params, continuation);
         }
      }

      public static Object getTaskContributeList$default(HomeApi api, Map params, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeList");
         } else {
            if ((mask & 1) != 0) {
               params = null;
            }

            return api.getTaskContributeList(params, continuation);
         }
      }

      public static Object getHireTaskList$default(HomeApi api, Map params, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeNiuRenList");
         } else {
            if ((mask & 1) != 0) {
               params = null;
            }

            return api.getHireTaskList(params, continuation);
         }
      }

      public static Object getMutualFansList$default(HomeApi api, String wp, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeListV1");
         } else {
            if ((mask & 1) != 0) {
               wp = null;
            }

            return api.getMutualFansList(wp, continuation);
         }
      }

      public static Object getFansIncPlatformList$default(HomeApi api, int hasAllType, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMediaPlatformListV2");
         } else {
            if ((mask & 1) != 0) {
               hasAllType = 0;
            }

            return api.getFansIncPlatformList(hasAllType, continuation);
         }
      }

      public static Object getMutualFansMediaTaskList$default(HomeApi api, String wp, long platformId, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeListV2");
         } else {
            if ((mask & 1) != 0) {
               wp = null;
            }

            return api.getMutualFansMediaTaskList(wp, platformId, continuation);
         }
      }

      public static Object getFansIncPublishList$default(HomeApi api, Map params, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fansTaskList");
         } else {
            if ((mask & 1) != 0) {
               params = null;
            }

            return api.getFansIncPublishList(params, continuation);
         }
      }

      public static Object getFlowTaskList$default(HomeApi api, Integer orderBy, String search, Integer isApply, String wp, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: yinLiuTaskList");
         } else {
            if ((mask & 2) != 0) {
               search = null;
            }

            if ((mask & 4) != 0) {
               isApply = 0;
            }

            if ((mask & 8) != 0) {
               wp = null;
            }

            return api.getFlowTaskList(orderBy, search, isApply, wp, continuation);
         }
      }

      public static Object getTaskGoodsList$default(HomeApi api, Integer sortRule, Integer isNotApply, Integer isCollected, String wp, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: daiHuoTaskList");
         } else {
            if ((mask & 8) != 0) {
               wp = null;
            }

            return api.getTaskGoodsList(sortRule, isNotApply, isCollected, wp, continuation);
         }
      }

      public static Object getRedStarTagList$default(HomeApi api, Integer showAllTagFlag, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectType");
         } else {
            if ((mask & 1) != 0) {
               showAllTagFlag = 1;
            }

            return api.getRedStarTagList(showAllTagFlag, continuation);
         }
      }

      public static Object getFollowRoomPlatformList$default(HomeApi api, int hasAllType, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMediaPlatformList");
         } else {
            if ((mask & 1) != 0) {
               hasAllType = 0;
            }

            return api.getFollowRoomPlatformList(hasAllType, continuation);
         }
      }
   }
}
