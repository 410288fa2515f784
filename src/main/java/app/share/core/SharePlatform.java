/*
 * Five share targets, each carrying the name that ShareManager matches exactly against a config's
 * platform type, for example "QQZone" for QQ_ZONE, so a case difference counts as unsupported.
 */
package app.share.core;

import org.jetbrains.annotations.NotNull;

public enum SharePlatform {
    WX_CHAT("WxChat"),
    WX_TIME_LINE("WxTimeLine"),
    QQ("QQ"),
    QQ_ZONE("QQZone"),
    WEI_BO("WeiBo");

    @NotNull
    public final String platformName;

    private SharePlatform(String platformName) {
        this.platformName = platformName;
    }

    @NotNull
    public final String getPlatformName() {
        return this.platformName;
    }

    /** The platform type a ShareConfig carries: its name. */
    @NotNull
    public final String getType() {
        return this.platformName;
    }
}
