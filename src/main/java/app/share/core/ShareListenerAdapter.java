/*
 * Bridges Umeng share events to a ShareCallback. Each UMShareListener method converts SHARE_MEDIA
 * to SharePlatform through PlatformMapper and forwards it, and onError also passes the error
 * through unchanged. A null callback turns every event into a no-op, and media outside the mapped
 * set arrive as a null platform.
 */
package app.share.core;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.Nullable;

public final class ShareListenerAdapter implements UMShareListener {
    @Nullable
    public final ShareCallback callback;

    @Override
    public void onCancel(@Nullable SHARE_MEDIA shareMedia) {
        // The field is final, so the local copy only serves the null check.
        ShareCallback listener = this.callback;
        if (listener != null) {
            listener.onCancel(PlatformMapper.instance.toSharePlatform(shareMedia));
        }

    }

    @Override
    public void onError(@Nullable SHARE_MEDIA shareMedia, @Nullable Throwable error) {
        ShareCallback listener = this.callback;
        if (listener != null) {
            listener.onError(PlatformMapper.instance.toSharePlatform(shareMedia), error);
        }

    }

    @Override
    public void onResult(@Nullable SHARE_MEDIA shareMedia) {
        ShareCallback listener = this.callback;
        if (listener != null) {
            listener.onResult(PlatformMapper.instance.toSharePlatform(shareMedia));
        }

    }

    @Override
    public void onStart(@Nullable SHARE_MEDIA shareMedia) {
        ShareCallback listener = this.callback;
        if (listener != null) {
            listener.onStart(PlatformMapper.instance.toSharePlatform(shareMedia));
        }

    }

    /**
     * The callback may be null and stays fixed for the adapter's whole life.
     */
    public ShareListenerAdapter(@Nullable ShareCallback callback) {
        super();
        this.callback = callback;
    }
}
