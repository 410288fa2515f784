/*
 * Repository that builds the Retrofit call fetching a DouYin agreement for a given URL and id,
 * using an API proxy from ServiceLocator.
 */
package app.douyin.auth;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.account.bean.DouYinXieYiBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import service.ServiceLocator;

import net.BaseRepository;

import qa.AgreementApi;

public final class DouYinAgreementRepo extends BaseRepository {
    @NotNull
    public final retrofit2.Call<ResponseBody<DouYinXieYiBean>> fetchAgreement(@NotNull String url,
            @NotNull String id) {
        // The returned Call is not yet sent; the caller must execute or enqueue it.
        return ServiceLocator.getInstance().create(AgreementApi.class).getAgreement(url, id);
    }
}
