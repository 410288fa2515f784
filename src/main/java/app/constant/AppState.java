/*
 * Holds process-wide session state in static fields: app mode, privacy consent, user and device
 * identifiers, account token, and integer VIP and member flags. The getters and setters on the
 * INSTANCE singleton read and write these same statics, so every caller sees one shared copy, and
 * the boolean checks derive membership from the two integer flags.
 */
package app.constant;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.DimenUtils;

public final class AppState {

    public static int appMode;
    public static boolean privacyAgreed;
    @Nullable
    public static String userId;
    @Nullable
    public static String oaid;
    @Nullable
    public static String accountToken;
    /**
     * Only the value 1 counts as VIP; setVipFlag writes 1 or 0, but the public field can also be
     * assigned any int directly.
     */
    public static int vipFlag;
    public static int memberLevel;

    @NotNull
    public static final AppState INSTANCE = new AppState();

    public final int getAppMode() {
        return appMode;
    }

    public final boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public final void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public final String getOaid() {
        return oaid;
    }

    public final void setOaid(@Nullable String oaid) {
        this.oaid = oaid;
    }

    public final boolean isVip() {
        return vipFlag == 1;
    }

    /**
     * 成员 只区分小米会员
     */
    public final boolean isMemberOnXiaomi() {
        // Requires membership and a channel equal to the fixed name; Intrinsics.areEqual tolerates
        // a null channel and then yields false.
        return isMember() && Intrinsics.areEqual((Object) DimenUtils.INSTANCE.getChannel(), (Object) "xiaomi");
    }

    public final boolean isMember() {
        // memberLevel 1 or a VIP flag both count, so a VIP with memberLevel 0 is still a member.
        return memberLevel == 1 || isVip();
    }

    public final boolean isNotVip() {
        return !isVip();
    }

    @Nullable
    public final String getAccountToken() {
        return accountToken;
    }

    public final void setAccountToken(@Nullable String accountToken) {
        this.accountToken = accountToken;
    }

    public final void setVipFlag(boolean vip) {
        this.vipFlag = vip ? 1 : 0;
    }

    public final void setAppMode(int appMode) {
        this.appMode = appMode;
    }
}
