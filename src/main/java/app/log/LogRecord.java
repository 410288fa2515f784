package app.log;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable log entry. LogMemoryCache keeps it in the order it was added and compares its timestamp.
 */
public final class LogRecord {
    public final long timestamp;

    @Nullable
    public final String tag;
    @Nullable
    public final String message;
    /**
     * Nullable. A record with a null type matches no type query in LogMemoryCache.
     */
    @Nullable
    public final Integer type;
    public final int level;

    public LogRecord(long timestamp, @Nullable String tag, @Nullable String message, @Nullable Integer type, int level) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.message = message;
        this.type = type;
        this.level = level;
    }

    // Bit 16 of the mask means the level was left out and defaults to 0.
    public LogRecord(long timestamp, String tag, String message, Integer type, int level, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 16 (or any mask with that bit set) gives level 0, whatever level was
        // passed.
        this(timestamp, tag, message, type, (mask & 16) != 0 ? 0 : level);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final int getLevel() {
        return this.level;
    }
}
