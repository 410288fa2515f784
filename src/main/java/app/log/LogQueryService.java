/*
 * Suspend-style query and insert contract over log records: each method takes a Kotlin
 * Continuation and returns Object, the Java form of a suspend function. Queries take an upper
 * timestamp bound, an int type code and a result limit.
 */
package app.log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogQueryService {
    @Nullable
    Object queryLogs(long beforeTs, int type, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryLogsByKeyword(long beforeTs, @NotNull String tag, int type, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryLogsByTime(long beforeTs, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object insertAll(@NotNull LogRecord[] records, @NotNull Continuation<? super Unit> continuation);
}
