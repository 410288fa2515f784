/*
 * Bounded in-memory log store whose size limit and eviction come from the LruCache base. Each add
 * takes the next sequence number as its key. The three queries scan entrySet from its last entry
 * back, keep records older than a timestamp (optionally matching type and tag), stop at limit hits
 * and return them in entrySet order.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Records are keyed in the order they are added, so records with equal timestamps are all kept; the
 * queries compare the records' own timestamps.
 */
public final class LogMemoryCache extends LruCache<Long, LogRecord> implements LogStore {
    private long nextKey;

    public LogMemoryCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Synchronized so nextKey++ and put act as one step and two threads never get the same key.
     */
    @Override
    public synchronized void add(@NotNull LogRecord qdLogBean) {
        Intrinsics.checkNotNullParameter(qdLogBean, "qdLogBean");
        put(Long.valueOf(nextKey++), qdLogBean);
    }

    @Override
    @Nullable
    public Object queryLatest(long beforeTimestamp, int limit, @NotNull Continuation<? super List<LogRecord>> continuation) {
        ArrayList arrayList = new ArrayList();
        // Limit 0 must return here: the size check runs after each entry, so with no early exit a
        // first match would make the size 1, never equal to 0, and every match would be returned.
        if (limit == 0) {
            return arrayList;
        }
        Set<Map.Entry<Long, LogRecord>> entries = entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "entrySet()");
        // Walking backwards and inserting each hit at index 0 keeps entrySet order while the limit
        // applies to the entries nearest the end. Example: timestamps 10, 20, 30, beforeTimestamp
        // 25, limit 1: 30 fails, 20 is added, size 1 stops the loop, giving [20].
        for (Map.Entry entry : CollectionsKt.reversed(entries)) {
            // Strict comparison: a record stamped exactly at beforeTimestamp is excluded.
            if (((LogRecord) entry.getValue()).getTimestamp() < beforeTimestamp) {
                arrayList.add(0, entry.getValue());
            }
            // A negative limit is never reached, so every match is returned.
            if (arrayList.size() == limit) {
                break;
            }
        }
        return arrayList;
    }

    /**
     * Same scan as queryLatest with an added type match.
     */
    @Override
    @Nullable
    public Object queryByType(long beforeTimestamp, @NotNull LogType type, int limit, @NotNull Continuation<? super List<LogRecord>> continuation) {
        ArrayList arrayList = new ArrayList();
        if (limit == 0) {
            return arrayList;
        }
        Set<Map.Entry<Long, LogRecord>> entries = entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "entrySet()");
        for (Map.Entry entry : CollectionsKt.reversed(entries)) {
            if (((LogRecord) entry.getValue()).getTimestamp() < beforeTimestamp) {
                Integer type2 = ((LogRecord) entry.getValue()).getType();
                int type3 = type.getType();
                // A record with a null type never matches any LogType.
                if (type2 != null && type2.intValue() == type3) {
                    arrayList.add(0, entry.getValue());
                }
            }
            if (arrayList.size() == limit) {
                break;
            }
        }
        return arrayList;
    }

    /**
     * Same scan as queryByType with an added tag match.
     */
    @Override
    @Nullable
    public Object queryByTypeAndTag(long beforeTimestamp, @NotNull LogType type, @NotNull String tag, int limit, @NotNull Continuation<? super List<LogRecord>> continuation) {
        ArrayList arrayList = new ArrayList();
        if (limit == 0) {
            return arrayList;
        }
        Set<Map.Entry<Long, LogRecord>> entries = entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "entrySet()");
        for (Map.Entry entry : CollectionsKt.reversed(entries)) {
            if (((LogRecord) entry.getValue()).getTimestamp() < beforeTimestamp) {
                Integer type2 = ((LogRecord) entry.getValue()).getType();
                int type3 = type.getType();
                // areEqual accepts a null record tag, which then never matches since tag is
                // non-null.
                if (type2 != null && type2.intValue() == type3 && Intrinsics.areEqual((Object) ((LogRecord) entry.getValue()).getTag(), (Object) tag)) {
                    arrayList.add(0, entry.getValue());
                }
            }
            if (arrayList.size() == limit) {
                break;
            }
        }
        return arrayList;
    }
}
