/*
 * Retrofit interface that posts text to the server's banned-words check and returns the check
 * result inside ResponseBody.
 */
package app.home.network;

import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;

public interface BannedWordsApi {
    /**
     * Form-encoded POST that sends the text as field words and the category as field type; the
     * leading slash resolves the path from the root of the base URL's host.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/app/v1/banned_words/index")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<BadWordsCheckResp>> checkBannedWords(@retrofit2.http.Field("words") @org.jetbrains.annotations.NotNull String content, @retrofit2.http.Field("type") @org.jetbrains.annotations.NotNull String type);
}
