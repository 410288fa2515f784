/*
 * Converts between Umeng's SHARE_MEDIA constants and the app's SharePlatform enum through a shared
 * singleton. The two directions cover different sets: toSharePlatform maps five media including
 * SINA, while toShareMedia maps four platforms and returns null for WEI_BO. Null input, or any
 * constant outside these, gives null, so callers such as ShareListenerAdapter can pass a null
 * platform on to ShareCallback.
 */
package app.share.core;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlatformMapper {
    @NotNull
    public static final PlatformMapper instance = new PlatformMapper();

    public PlatformMapper() {
    }

    @Nullable
    public final SharePlatform toSharePlatform(@Nullable SHARE_MEDIA shareMedia) {
        SharePlatform result;

        if (shareMedia != null) {
            // Example: SHARE_MEDIA.QZONE returns SharePlatform.QQ_ZONE, while an unlisted constant
            // breaks out and reaches the null return.
            switch (shareMedia) {
                case WEIXIN:
                    result = SharePlatform.WX_CHAT;
                    return result;
                case WEIXIN_CIRCLE:
                    result = SharePlatform.WX_TIME_LINE;
                    return result;
                case QQ:
                    result = SharePlatform.QQ;
                    return result;
                case QZONE:
                    result = SharePlatform.QQ_ZONE;
                    return result;
                case SINA:
                    result = SharePlatform.WEI_BO;
                    return result;
                default:
                    break;
            }
        }

        result = null;
        return result;
    }

    @Nullable
    public final SHARE_MEDIA toShareMedia(@Nullable SharePlatform platform) {
        SHARE_MEDIA result;

        if (platform != null) {
            // WEI_BO falls to default, so toShareMedia(toSharePlatform(SINA)) is null.
            switch (platform) {
                case WX_CHAT:
                    result = SHARE_MEDIA.WEIXIN;
                    return result;
                case WX_TIME_LINE:
                    result = SHARE_MEDIA.WEIXIN_CIRCLE;
                    return result;
                case QQ:
                    result = SHARE_MEDIA.QQ;
                    return result;
                case QQ_ZONE:
                    result = SHARE_MEDIA.QZONE;
                    return result;
                default:
                    break;
            }
        }

        result = null;
        return result;
    }
}
