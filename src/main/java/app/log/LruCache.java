package app.log;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps at most maxSize entries in insertion order; putting one more removes the oldest and tells the
 * eviction listener. Safe to use from several threads.
 */
public class LruCache<K, V> {
    public interface EvictionListener<K, V> {
        /** evicted is true when the entry made room for a new one, false when a put replaced it. */
        void onEntryRemoved(boolean evicted, K key, V oldValue, V newValue);
    }

    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    private final int maxSize;
    private EvictionListener<K, V> evictionListener;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized void setEvictionListener(EvictionListener<K, V> listener) {
        this.evictionListener = listener;
    }

    public V put(K key, V value) {
        V previous;
        Map.Entry<K, V> eldest = null;
        EvictionListener<K, V> listener;
        synchronized (this) {
            previous = map.put(key, value);
            if (map.size() > maxSize) {
                Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
                Map.Entry<K, V> first = it.next();
                eldest = new AbstractMap.SimpleImmutableEntry<>(first);
                it.remove();
            }
            listener = evictionListener;
        }
        if (listener != null) {
            if (previous != null) {
                listener.onEntryRemoved(false, key, previous, value);
            }
            if (eldest != null) {
                listener.onEntryRemoved(true, eldest.getKey(), eldest.getValue(), null);
            }
        }
        return previous;
    }

    /** A snapshot of the entries, oldest first. */
    public synchronized Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> copy = new LinkedHashSet<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            copy.add(new AbstractMap.SimpleImmutableEntry<>(entry));
        }
        return copy;
    }
}
