/*
 * Wraps android.util.Log and drops every message unless the static enabled switch is on. The
 * Object overloads turn the message into text with toString and send it under the shared TAG. They
 * pass it to the matching tag-and-message overload, which checks the switch and picks the log
 * level.
 */
package renrotec;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FloatLogger {

    /**
     * Not final, so callers can change the default tag used by the Object overloads; the change
     * holds for all later calls.
     */
    public static String TAG = "RenroTec--->";
    /**
     * Starts false, so nothing is logged until a caller sets it to true.
     */
    public static boolean enabled = false;
    @NotNull
    public static final FloatLogger instance = new FloatLogger();

    /**
     * A null msg throws at the parameter check, before toString is reached.
     */
    public final void debug(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.debug(TAG, msg.toString());
    }

    public final void error(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.error(TAG, msg.toString());
    }

    public final void info(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.info(TAG, msg.toString());
    }

    public final void verbose(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.verbose(TAG, msg.toString());
    }

    public final void warn(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.warn(TAG, msg.toString());
    }

    public final void debug(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The switch is read on each call, so changing enabled takes effect at once.
        if (enabled) {
            Log.d(tag, msg);
        }

    }

    public final void error(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            Log.e(tag, msg);
        }

    }

    public final void info(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            Log.i(tag, msg);
        }

    }

    public final void verbose(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            Log.v(tag, msg);
        }

    }

    public final void warn(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            Log.w(tag, msg);
        }

    }
}
