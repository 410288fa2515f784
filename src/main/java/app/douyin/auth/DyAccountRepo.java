/*
 * Repository for DouYin account authorisation. It builds Retrofit calls to list the authorised
 * accounts, to mark one account as the default, and to cancel an account's authorisation. Each
 * method asks ServiceLocator for a DyAuthApi proxy and returns the call unexecuted.
 */
package app.douyin.auth;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.account.bean.DyAccountListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import service.ServiceLocator;

import net.BaseRepository;

public final class DyAccountRepo extends BaseRepository {
    @NotNull
    public final retrofit2.Call<ResponseBody<DyAccountListBean>> listAccounts() {
        return ServiceLocator.getInstance().create(DyAuthApi.class).listAccounts();
    }

    @NotNull
    public final retrofit2.Call<ResponseBody<Object>> setDefaultAccount(@NotNull String id) {
        return ServiceLocator.getInstance().create(DyAuthApi.class).setDefaultAccount(id);
    }

    @NotNull
    public final retrofit2.Call<ResponseBody<Object>> cancelAuth(@NotNull String id) {
        return ServiceLocator.getInstance().create(DyAuthApi.class).cancelAuth(id);
    }
}
