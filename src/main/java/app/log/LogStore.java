/*
 * Contract shared by the in-memory cache and the store from LogCacheManager: add is a plain call,
 * while the queries are suspend-style and filter records before a timestamp by type and tag.
 */
package app.log;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogStore {
    void add(@NotNull LogRecord qdLogBean);

    @Nullable
    Object queryByType(long beforeTimestamp, @NotNull LogType logType, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryByTypeAndTag(long beforeTimestamp, @NotNull LogType logType, @NotNull String tag, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryLatest(long beforeTimestamp, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);
}
