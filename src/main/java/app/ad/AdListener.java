/*
 * Callback for ad close and error events, each tagged with an integer position and an optional
 * message.
 */
package app.ad;

import org.jetbrains.annotations.Nullable;

public abstract interface AdListener {
    public abstract void onAdCloses(final int position, @Nullable final String message);

    public abstract void onAdError(final int position, final int code, @Nullable final String message);
}
