package api;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchUserList;

import remote.ResponseCall;

public interface UserApi {
    @retrofit2.http.GET("/api/v1/user/{id}")
    @org.jetbrains.annotations.NotNull
    ResponseCall<ResponseBody<Object>> fetchUser(@retrofit2.http.Path("id") @org.jetbrains.annotations.NotNull String id);

    @retrofit2.http.GET("/api/v1/user/search")
    @org.jetbrains.annotations.NotNull
    ResponseCall<ResponseBody<SearchUserList>> searchUsers(@retrofit2.http.Query("searchkey") @org.jetbrains.annotations.NotNull String searchkey);
}
