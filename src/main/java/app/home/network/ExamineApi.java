package app.home.network;

import com.prilanor.android.homemodule.ui.bean.ExamineRankDataWrap;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.Metadata;

import retrofit2.http.Query;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J7\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0003\u0010\u0005\u001a\u00020\u00062\b\b\u0003\u0010\u0007\u001a\u00020\u00062\n\b\u0003\u0010\b\u001a\u0004\u0018\u00010\tH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\nJ#\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\n\b\u0003\u0010\b\u001a\u0004\u0018\u00010\tH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\f\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\r",
        d2 = {"Lcom/prilanor/android/homemodule/service/ExamineService;", "", "getHotStartRank", "Lcom/prilanor/android/ibase/bean/ResponseBody;", "Lcom/prilanor/android/homemodule/ui/bean/ExamineRankDataWrap;", "category", "", "type", "wp", "", "(IILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getVideoRank", "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "homeModule_release"},
        mv = {1, 4, 2}
)
public interface ExamineApi {
    @retrofit2.http.GET("https://api.vendor.example" + "/internal/v1/app_hot_star/index")
    @org.jetbrains.annotations.Nullable
    Object getHotStartRank(@Query("category") int category, @Query("type") int type, @Query("wp") @org.jetbrains.annotations.Nullable String wp, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<ExamineRankDataWrap>> continuation);

    @retrofit2.http.GET("https://api.vendor.example" + "/internal/v1/app_hot_video/index")
    @org.jetbrains.annotations.Nullable
    Object getVideoRank(@Query("wp") @org.jetbrains.annotations.Nullable String wp, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<ExamineRankDataWrap>> continuation);

    public final class Defaults {

        /**
         * 按位掩码填入默认参数
         */
        public static Object getHotStartRank(ExamineApi service, int category, int type, String wp, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if(superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotStartRank");
            } else {
                if((mask & 1) != 0) {
                    category = 0;
                }

                if((mask & 2) != 0) {
                    type = 0;
                }

                if((mask & 4) != 0) {
                    wp = "eyJwYWdlIjoyfQ";
                }

                return service.getHotStartRank(category, type, wp, continuation);
            }
        }

        public static Object getVideoRank(ExamineApi service, String wp, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if(superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideoRank");
            } else {
                if((mask & 1) != 0) {
                    wp = "";
                }

                return service.getVideoRank(wp, continuation);
            }
        }
    }
}
