/*
 * Fetches user data through a UserApi obtained from ServiceLocator.getInstance() on each call. One
 * method passes a user id and the other a search key straight to the matching UserApi method, and
 * each returns the ResponseCall that method produces.
 */
package app.search;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchUserList;

import kotlin.jvm.internal.Intrinsics;

import api.UserApi;

import service.ServiceLocator;

import net.BaseRepository;

import remote.ResponseCall;

public final class UserRepository extends BaseRepository
{
    @NotNull
    public final ResponseCall<ResponseBody<Object>> fetchUser(@NotNull final String id) {
        Intrinsics.checkNotNullParameter(id, "");
        return ServiceLocator.getInstance().create(UserApi.class).fetchUser(id);
    }
    
    @NotNull
    public final ResponseCall<ResponseBody<SearchUserList>> searchUsers(@NotNull final String searchkey) {
        Intrinsics.checkNotNullParameter(searchkey, "searchkey");
        return ServiceLocator.getInstance().create(UserApi.class).searchUsers(searchkey);
    }
}
