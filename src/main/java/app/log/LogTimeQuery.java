/*
 * Suspend-style contract for time-bounded log lookups, each returning at most limit records
 * through a Kotlin Continuation; one variant adds a keyword filter, another takes a cutoff
 * instead.
 */
package app.log;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogTimeQuery {

    @Nullable
    Object queryLogsByTime(long beforeTs, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryLogsByKeyword(long beforeTs, @NotNull String keyword, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

    @Nullable
    Object queryOldLogs(long cutoffTs, int limit, @NotNull Continuation<? super List<LogRecord>> continuation);

}
