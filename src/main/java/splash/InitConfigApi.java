package splash;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface InitConfigApi {
    @GET("/api/v1/common/initconfig")
    @Nullable
    Object fetchInitConfig(@NotNull Continuation<? super ResponseBody<InitBean>> continuation);
}
