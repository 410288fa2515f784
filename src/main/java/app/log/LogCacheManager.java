/*
 * Hands out one in-memory log cache per config, created on first request with that config's cache
 * size and reused afterwards, and supplies the shared store that writes and overflow go to.
 */
package app.log;

import android.util.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogCacheManager {
    @NotNull
    public static final LogCacheManager INSTANCE = new LogCacheManager();
    public static final ArrayMap<QdLog.Config, LogMemoryCache> caches = new ArrayMap();

    private final LogMemoryCache createCache(QdLog.Config config) {
        return new LogMemoryCache(config.getCacheSize());
    }

    @NotNull
    public final LogMemoryCache getCache(@NotNull QdLog.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Locking the shared map makes the lookup and insert one step, so two threads asking for
        // the same config never create two caches.
        synchronized (caches) {
            LogMemoryCache logMemoryCache = caches.get(config);
            if (logMemoryCache != null) {
                return logMemoryCache;
            }
            LogMemoryCache createCache = createCache(config);
            caches.put(config, createCache);
            return createCache;
        }
    }

    @NotNull
    public final LogStore getStore() {
        return DbLogProvider.Companion.getInstance();
    }

}
