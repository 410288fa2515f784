/*
 * Retrofit interface for three rank lists under the dataRank endpoints: topics, hot words and hot
 * music, each wrapped in ResponseBody.
 */
package app.home.network;

import com.prilanor.android.common.bean.MaterialHotRes;
import com.prilanor.android.common.bean.MaterialMusicRes;
import com.prilanor.android.common.bean.MaterialTopicRes;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface MaterialApi {
    /**
     * Each map entry becomes a URL query parameter, with its value turned into a string; Retrofit
     * rejects null keys or values, and the returned Call sends nothing until it is executed or
     * enqueued.
     */
    @retrofit2.http.GET("/api/v1/dataRank/appChallenge/list")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<MaterialTopicRes>> getTopics(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    /**
     * Takes the same kind of query map as getTopics.
     */
    @retrofit2.http.GET("/api/v1/dataRank/hotWord/list")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<MaterialHotRes>> getHotWords(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);

    /**
     * Takes the same kind of query map as getTopics.
     */
    @retrofit2.http.GET("/api/v1/dataRank/hotMusic/list")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<MaterialMusicRes>> getHotMusic(@QueryMap @org.jetbrains.annotations.NotNull HashMap<String, Object> map);
}
