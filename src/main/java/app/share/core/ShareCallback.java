/*
 * Receives the four stages of one share, each tagged with its platform, which may be null.
 */
package app.share.core;

import org.jetbrains.annotations.Nullable;

public interface ShareCallback {
    void onStart(@Nullable SharePlatform platform);

    void onError(@Nullable SharePlatform platform, @Nullable Throwable error);

    void onCancel(@Nullable SharePlatform platform);

    void onResult(@Nullable SharePlatform platform);
}
