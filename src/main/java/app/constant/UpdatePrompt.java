/*
 * Decides whether an update dialog may be shown again by comparing the current time with a
 * per-version timestamp in KvStore, and records that timestamp when the dialog is shown. The key
 * embeds the app version, so a new version starts with no stored time and its first check passes.
 */
package app.constant;

import com.prilanor.android.ibase.IBaseApp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import util.AppInfoUtil;
import utils.KvStore;

public final class UpdatePrompt {

    @NotNull
    public static final UpdatePrompt INSTANCE = new UpdatePrompt();

    @NotNull
    public static final String appVersion;
    public static final String updateDialogKey;
    public static int updateIntervalHours;

    static {
        // This runs when the class is first used, so the IBaseApp instance must already exist by
        // then.
        String version = AppInfoUtil.getAppVersionName(IBaseApp.Companion.getInstance());
        Intrinsics.checkNotNullExpressionValue(version, "DeviceInfoUtil.getAppVer\u2026e(IBaseApp.getInstance())");
        appVersion = version;
        updateDialogKey = "update_dialog_showed_timestamp_" + appVersion;
        updateIntervalHours = 48;
    }

    public final int getUpdateIntervalHours() {
        return updateIntervalHours;
    }

    public final void setUpdateIntervalHours(int hours) {
        UpdatePrompt.updateIntervalHours = hours;
    }

    @NotNull
    public final String getAppVersion() {
        return appVersion;
    }

    /**
     * 距上次展示超过间隔小时数时才再次展示
     */
    public final boolean shouldShowUpdateDialog() {
        long lastShownTime = KvStore.INSTANCE.getLong(updateDialogKey, 0L);
        long currentTime = System.currentTimeMillis();
        // With the default of 48 hours this is 48*60*60*1000 = 172,800,000 ms; the stored default
        // of 0 makes the difference the whole current epoch time, so the check returns true.
        long intervalMillis = updateIntervalHours * 60 * 60 * 1000;
        return currentTime - lastShownTime > intervalMillis;
    }

    /**
     * 标记当前版本"更新"弹窗已展示
     */
    public final void markUpdateDialogShown() {
        KvStore.INSTANCE.putLong(updateDialogKey, System.currentTimeMillis());
    }
}
