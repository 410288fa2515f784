/*
 * Holds the message red-dot state in static fields shared by all callers and broadcasts it over
 * LiveEventBus. The stored red-flag string goes out on the MESSAGE_ICON_REDFLAG channel, and a
 * committed count goes out on the tab-dot channel.
 */
package app.common2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RedDotManager {
    public static boolean dotRequested = false;
    public static int pendingDotCount = 0;
    public static String redFlagResult = "";
    public static int dotCount;
    @NotNull
    public static final RedDotManager INSTANCE = new RedDotManager();

    /**
     * Writes both the pending and the current count, so a later commitDotCount finds them equal
     * and posts nothing. The red flag is reposted only when the count changes: 3 to 5 posts, 3 to
     * 3 does not.
     */
    public final void setDotCount(int count) {
        int oldCount = dotCount;
        pendingDotCount = count;
        dotCount = count;
        if (count != oldCount) {
            postRedFlag();
        }
    }

    public final void resetDots() {
        MessageCountHelper.Companion.setCount(0);
        setDotCount(0);
    }

    public final void requestDotReset() {
        dotRequested = true;
    }

    public final int getDotCount() {
        return dotCount;
    }

    public final void clearAllDots() {
        dotCount = 0;
        pendingDotCount = 0;
        postRedFlag();
    }

    public final void consumeDotRequest() {
        if (dotRequested) {
            dotRequested = false;
        }
    }

    /**
     * Posts the pending count to the tab-dot channel only if it differs from dotCount, then makes
     * it the current count.
     */
    public final void commitDotCount() {
        int latestCount = pendingDotCount;
        int oldCount = dotCount;
        if (oldCount != latestCount) {
            LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT_COUT()).post(Integer.valueOf(latestCount));
        }
        dotCount = latestCount;
    }

    public final void postRedFlag() {
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getMESSAGE_ICON_REDFLAG(), String.class).post(redFlagResult);
    }

    public final void setRedFlagResult(@NotNull String redFlagResult) {
        Intrinsics.checkNotNullParameter(redFlagResult, "redFlagResult");
        RedDotManager.redFlagResult = redFlagResult;
        postRedFlag();
    }

    public final boolean hasDots() {
        return dotCount > 0;
    }
}
