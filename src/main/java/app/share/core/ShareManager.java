/*
 * Routes a share request to a platform executor. share picks the executor whose SharePlatform name
 * equals the config's platform type and hands it the share data and the callback. shareJson parses
 * a JSON string into a ShareConfigWrap for shareWithConfig, which forwards only the first config
 * to share. initConfigs registers each platform's app id, secret and file provider with Umeng's
 * PlatformConfig. A null config or an empty JSON string goes to reportError and nothing is shared,
 * while an unsupported platform gets a toast instead of an executor. The static overloads take a
 * bit mask that can replace the callback with null.
 */
package app.share.core;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareConfigWrap;
import com.umeng.socialize.PlatformConfig;

import app.share.config.PlatformInfo;
import app.share.platform.QQShareExecutor;
import app.share.platform.QQZoneShareExecutor;
import app.share.platform.ShareExecutor;
import app.share.platform.WxChatShareExecutor;
import app.share.platform.WxTimeLineShareExecutor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import toast.ToastManager;

/**
 * 分享入口: 需要分享的页面直接调用 #share 方法, 传入相应的分享配置
 */
public final class ShareManager {
    /**
     * Shared instance; shareWithConfig always forwards through it rather than through this.
     */
    @NotNull
    public static final ShareManager instance = new ShareManager();

    /** The same instance under the name Java callers use. */
    @NotNull
    public static final ShareManager INSTANCE = instance;

    public ShareManager() {
    }

    /**
     * Bit 4 of mask replaces callback with null; other bits and marker are ignored. Example: mask
     * 4 shares with no callback even if one was passed.
     */
    public static void share(ShareManager manager, FragmentActivity activity, ShareConfig shareConfig, ShareCallback callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = (ShareCallback) null;
        }

        manager.share(activity, shareConfig, callback);
    }

    public final void share(@NotNull FragmentActivity activity, @Nullable ShareConfig shareConfig, @Nullable ShareCallback callback) {
        // reportError does nothing, so a null config is reported and then returns without
        // sharing.
        if (shareConfig == null) {
            Throwable report = new IllegalArgumentException("shareConfig 不能为空 铁汁!!");
            this.reportError(report);
            return;
        }

        // Stays null unless the platform type names one of the four platforms that have an
        // executor.
        ShareExecutor shareExecutor = null;
        Intrinsics.checkNotNull(shareConfig);
        String platformName = shareConfig.getPlatformType();
        // Compared with null-safe exact string equality, so "wxchat" or a null type matches
        // nothing. Example: "QQZone" selects QQZoneShareExecutor.
        if (Intrinsics.areEqual(platformName, SharePlatform.WX_CHAT.getPlatformName())) {
            shareExecutor = (ShareExecutor) (new WxChatShareExecutor());
        } else if (Intrinsics.areEqual(platformName, SharePlatform.WX_TIME_LINE.getPlatformName())) {
            shareExecutor = (ShareExecutor) (new WxTimeLineShareExecutor());
        } else if (Intrinsics.areEqual(platformName, SharePlatform.QQ.getPlatformName())) {
            shareExecutor = (ShareExecutor) (new QQShareExecutor());
        } else if (Intrinsics.areEqual(platformName, SharePlatform.QQ_ZONE.getPlatformName())) {
            shareExecutor = (ShareExecutor) (new QQZoneShareExecutor());
        } else if (Intrinsics.areEqual(platformName, SharePlatform.WEI_BO.getPlatformName())) {
            // WEI_BO has a name but no executor, so it reaches the same toast as an unknown type.
            shareExecutor = null;
        }


        if (shareExecutor == null) {
            // The toast shows the raw platform type, so a null type reads as "null".
            ToastManager.ToastManagerInstance.show("当前不支持 " + shareConfig.getPlatformType() + " 分享渠道");

        } else {
            // Only the config's share data and the callback reach the executor.
            shareExecutor.share(activity, shareConfig.getShareData(), callback);
        }


    }

    /**
     * Same mask handling as the share helper: bit 4 drops the callback.
     */
    public static void shareJson(ShareManager manager, FragmentActivity activity, String configJson, ShareCallback callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = (ShareCallback) null;
        }

        manager.shareJson(activity, configJson, callback);
    }

    public final void shareJson(@NotNull FragmentActivity activity, @Nullable String configJson, @Nullable ShareCallback callback) {
        // A null or empty string is reported and nothing is shared.
        if (configJson == null || configJson.length() == 0) {
            Throwable report = new IllegalArgumentException("分享参数不能为空");
            this.reportError(report);
            return;
        }

        Intrinsics.checkNotNull(configJson);
        if (!StringsKt.startsWith(configJson, "{", false)) {
            Throwable report = new IllegalArgumentException("分享参数不是合法json串");
            this.reportError(report);
        }

        // A new Gson parses each call; malformed JSON makes Gson throw JsonSyntaxException out of
        // this method, and a null result shares nothing and fires no callback.
        ShareConfigWrap configWrap = (ShareConfigWrap) (new Gson()).fromJson(configJson, ShareConfigWrap.class);
        if (configWrap != null) {
            this.shareWithConfig(activity, configWrap, callback);
        }

    }

    /**
     * Bit 4 of mask drops the callback, as in the other helpers.
     */
    public static void shareWithConfig(ShareManager manager, FragmentActivity activity, ShareConfigWrap configWrap, ShareCallback callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = (ShareCallback) null;
        }

        manager.shareWithConfig(activity, configWrap, callback);
    }

    public final void shareWithConfig(@NotNull FragmentActivity activity, @NotNull ShareConfigWrap shareConfigWrap, @Nullable ShareCallback callback) {
        if (!shareConfigWrap.getShowShareBoard()) {
            List configs = shareConfigWrap.getShareConfigs();
            // Index 0 through getOrNull: an empty config list yields null and nothing is shared,
            // and any configs after the first are ignored.
            byte index = 0;
            ShareConfig shareConfig = (ShareConfig) CollectionsKt.getOrNull(configs, index);
            if (shareConfig != null) {
                instance.share(activity, shareConfig, callback);
            }
        }

    }

    /**
     * Handles each PlatformInfo on its own; an empty argument list registers nothing.
     */
    public final void initConfigs(@NotNull PlatformInfo... configs) {
        for (PlatformInfo platformInfo : configs) {
            SharePlatform platform = platformInfo.getPlatform();
            // SharePlatformSwitchMap turns the platform into cases 1 to 5: WX_CHAT and
            // WX_TIME_LINE share the setWeixin branch, QQ and QQ_ZONE share setQQZone with the app
            // secret as its second argument, and WEI_BO calls setSinaWeibo with a fixed string as
            // its third argument.
            switch (SharePlatformSwitchMap.$EnumSwitchMapping$0[platform.ordinal()]) {
                case 1:
                case 2:
                    // Both WX platforms run the same id, secret and file provider calls, so either
                    // one's entry fills the same settings.
                    PlatformConfig.setWeixin(platformInfo.getAppId(), platformInfo.getAppSecret());
                    PlatformConfig.setWXFileProvider(platformInfo.getFileProvider());
                    break;
                case 3:
                case 4:
                    PlatformConfig.setQQZone(platformInfo.getAppId(), platformInfo.getAppSecret());
                    PlatformConfig.setQQFileProvider(platformInfo.getFileProvider());
                    break;
                case 5:
                    PlatformConfig.setSinaWeibo(platformInfo.getAppId(), platformInfo.getAppSecret(), "http://sns.whalecloud.com");
                    PlatformConfig.setSinaFileProvider(platformInfo.getFileProvider());
            }
        }

    }

    // 目前不对错误做处理
    private final void reportError(Throwable error) {
    }
}
