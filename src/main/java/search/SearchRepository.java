/*
 * Builds search requests against SearchApi, with a helper that fills in omitted optional arguments
 * from a bit mask.
 */
package search;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import api.SearchApi;

import service.ServiceLocator;

import net.BaseRepository;

import retrofit2.Call;

public final class SearchRepository extends BaseRepository {

    // 按 mask 取默认参数：type 为 null，sort 为空串
    public static Call searchResults$default(SearchRepository repository, String keyword, String type, String sort, int mask, Object marker) {
        // Bit 2 defaults type and bit 4 defaults sort. For example, mask 6 calls
        // searchResults(keyword, null, ""), while mask 0 passes both values through. The marker
        // argument is ignored.
        return repository.searchResults(keyword, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? "" : sort);
    }

    /**
     * 搜索结果
     */
    @NotNull
    public final Call<ResponseBody<SearchResultBean>> searchResults(@NotNull String keyword, @Nullable String type, @Nullable String sort) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Returns the Call without running it; the caller must execute or enqueue it.
        return ServiceLocator.getInstance().create(SearchApi.class).search(keyword, type, sort);
    }
}
