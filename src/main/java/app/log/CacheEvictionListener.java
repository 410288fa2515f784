/*
 * Sends each record evicted from a memory cache to the store from LogCacheManager; calls with
 * evicted false are ignored, so replaced or removed records are dropped.
 */
package app.log;

public final class CacheEvictionListener<K, V> implements LruCache.EvictionListener<Long, LogRecord> {
    public static final CacheEvictionListener INSTANCE = new CacheEvictionListener<>();

    @Override
    public final void onEntryRemoved(boolean evicted, Long key, LogRecord oldValue, LogRecord newValue) {
        if (evicted) {
            LogCacheManager.INSTANCE.getStore().add(oldValue);
        }
    }
}
