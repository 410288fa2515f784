package api;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchResultBean;

public interface SearchApi {
    /**
     * The results for a keyword; a null type searches every type, a null sort keeps the server's order.
     */
    @retrofit2.http.GET("/api/v1/search")
    @org.jetbrains.annotations.NotNull
    retrofit2.Call<ResponseBody<SearchResultBean>> search(@retrofit2.http.Query("keyword") @org.jetbrains.annotations.NotNull String keyword, @retrofit2.http.Query("type") @org.jetbrains.annotations.Nullable String type, @retrofit2.http.Query("sort") @org.jetbrains.annotations.Nullable String sort);
}
