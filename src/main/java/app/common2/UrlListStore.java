/*
 * Supplies the app's privacy, user-agreement and help-center URL list, cached in a static field
 * after the first lookup. A stored "init_url" object from KvStore is used when present; otherwise
 * defaults are built from the API base URL.
 */
package app.common2;

import com.prilanor.android.common.bean.UrlList;

import api.ApiEndpoints;
import utils.KvStore;

/**
 * @des 链接列表工具类
 */
public final class UrlListStore {
    public static final UrlListStore.Companion companion = new UrlListStore.Companion();
    public static UrlList cachedUrlList;

    public static final UrlList getUrlList() {
        return UrlListStore.companion.resolveUrlList();
    }

    public static final class Companion {
        public Companion() {}

        /** The URL list, as the static form callers reach it by. */
        public static UrlList getCachedUrlList() {
            return UrlListStore.companion.resolveUrlList();
        }

        public final UrlList resolveUrlList() {
            // Only an empty cache triggers a lookup; later calls return the same object until the
            // public field is set back to null.
            if (UrlListStore.cachedUrlList == null) {
                UrlList stringBean = KvStore.Companion.getObject("init_url", UrlList.class);
                if (stringBean == null) {
                    // The defaults join the base URL with fixed paths, so they follow whatever
                    // base URL is set when this first runs.
                    UrlListStore.cachedUrlList = new UrlList(
                            ApiEndpoints.UrlConfig.getBaseUrl() + "app/privacy-agreement",
                            ApiEndpoints.UrlConfig.getBaseUrl() + "app/user-agreement",
                            ApiEndpoints.UrlConfig.getBaseUrl() + "app/help-center"
                    );
                } else {
                    UrlListStore.cachedUrlList = stringBean;
                }
            }

            return UrlListStore.cachedUrlList;
        }
    }
}
