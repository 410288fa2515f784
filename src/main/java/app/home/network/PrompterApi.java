/*
 * Retrofit interface that fetches teleprompter data, sending each map entry as a query parameter.
 */
package app.home.network;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface PrompterApi {
    /**
     * The reply is parsed as AudioTeleprompterResp inside ResponseBody.
     */
    @retrofit2.http.GET("/app/v1/prompter/prompter")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<AudioTeleprompterResp>> fetchPrompter(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);
}
