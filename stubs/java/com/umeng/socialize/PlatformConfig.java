// Stand-in for the Umeng share SDK (not served): the app keys of each platform, kept for ShareAction.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> APP_IDS = new EnumMap<>(SHARE_MEDIA.class);
    private static final Map<SHARE_MEDIA, String> FILE_PROVIDERS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setWXFileProvider(String fileProvider) {
        FILE_PROVIDERS.put(SHARE_MEDIA.WEIXIN, fileProvider);
        FILE_PROVIDERS.put(SHARE_MEDIA.WEIXIN_CIRCLE, fileProvider);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    public static void setQQFileProvider(String fileProvider) {
        FILE_PROVIDERS.put(SHARE_MEDIA.QQ, fileProvider);
        FILE_PROVIDERS.put(SHARE_MEDIA.QZONE, fileProvider);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        APP_IDS.put(SHARE_MEDIA.SINA, appKey);
    }

    public static void setSinaFileProvider(String fileProvider) {
        FILE_PROVIDERS.put(SHARE_MEDIA.SINA, fileProvider);
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        String appId = APP_IDS.get(platform);
        return appId != null && !appId.isEmpty();
    }
}
