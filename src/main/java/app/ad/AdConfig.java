/*
 * Immutable value object carrying one ad request's settings: platform, ad type, slot id, timeout,
 * click limit and channel. Two mask-driven entry points fill gaps. The marker constructor swaps in
 * default values when building, while copy$default keeps the source object's own fields when
 * copying. equals, hashCode and toString all cover the same six fields, so equal configs hash
 * alike and print alike.
 */
package app.ad;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdConfig {

    public final int platform;

    public final int adType;

    /**
     * The only nullable field: equals treats two nulls as equal, hashCode counts null as 0 and
     * toString prints it as null.
     */
    @Nullable
    public final String adId;

    public final int timeOut;

    public final int clickLimit;

    public final int channelId;

    public AdConfig(final int platform, final int adType, @Nullable final String adId, final int timeOut, final int clickLimit, final int channelId) {
        this.platform = platform;
        this.adType = adType;
        this.adId = adId;
        this.timeOut = timeOut;
        this.clickLimit = clickLimit;
        this.channelId = channelId;
    }

    // Default-argument constructor: mask bits pick adId null, timeOut 5000, clickLimit 3, channelId -1
    public AdConfig(final int platform, final int adType, final String adId, final int timeOut, final int clickLimit, final int channelId, final int mask, final DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so platform and adType always come from the arguments.
        // AdAbilityCommand passes mask 8 with timeOut 0, so its configs end up with timeOut 5000
        // while keeping the given click limit and channel.
        this(platform, adType, (mask & 4) != 0 ? null : adId, (mask & 8) != 0 ? 5000 : timeOut, (mask & 0x10) != 0 ? 3 : clickLimit,
                (mask & 0x20) != 0 ? -1 : channelId);
    }

    public static AdConfig copy$default(final AdConfig adConfig, final int platform, final int adType, final String adId, final int timeOut, final int clickLimit, final int channelId, final int mask, final Object marker) {
        // Here a set bit means keep this object's field rather than the argument. Example: mask
        // 0x3D sets every bit but 0x2, so the copy differs from the original only in adType.
        return adConfig.copy((mask & 0x1) != 0x0 ? adConfig.platform : platform,
                (mask & 0x2) != 0x0 ? adConfig.adType : adType,
                (mask & 0x4) != 0x0 ? adConfig.adId : adId,
                (mask & 0x8) != 0x0 ? adConfig.timeOut : timeOut,
                (mask & 0x10) != 0x0 ? adConfig.clickLimit : clickLimit,
                (mask & 0x20) != 0x0 ? adConfig.channelId : channelId);
    }

    /**
     * The component accessors return fields in constructor order, the same values the getters
     * below return.
     */
    public final int component1() {
        return this.platform;
    }

    public final int component2() {
        return this.adType;
    }

    @Nullable
    public final String component3() {
        return this.adId;
    }

    public final int component4() {
        return this.timeOut;
    }

    public final int component5() {
        return this.clickLimit;
    }

    public final int component6() {
        return this.channelId;
    }

    @NotNull
    public final AdConfig copy(final int platform, final int adType, @Nullable final String adId, final int timeOut, final int clickLimit, final int channelId) {
        return new AdConfig(platform, adType, adId, timeOut, clickLimit, channelId);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AdConfig) {
            final AdConfig adConfig = (AdConfig)o;
            // All six fields must match; adId goes through a null-safe comparison while the int
            // fields use ==.
            if (this.platform == adConfig.platform && this.adType == adConfig.adType && Intrinsics.areEqual((Object)this.adId, (Object)adConfig.adId) && this.timeOut == adConfig.timeOut && this.clickLimit == adConfig.clickLimit && this.channelId == adConfig.channelId) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public final String getAdId() {
        return this.adId;
    }

    public final int getAdType() {
        return this.adType;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getClickLimit() {
        return this.clickLimit;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final int getTimeOut() {
        return this.timeOut;
    }

    @Override
    public int hashCode() {
        final int platform = this.platform;
        int adIdHash = 0;
        final int adType = this.adType;
        final String adId = this.adId;
        if (adId != null) {
            adIdHash = adId.hashCode();
        }
        // Standard 31-multiplier fold in field order, with int overflow wrapping silently.
        // Example: (1, 2, null, 5000, 3, -1) steps through 33, 1023, 36713 and 1138106, then ends
        // at 35281285.
        return ((((platform * 31 + adType) * 31 + adIdHash) * 31 + this.timeOut) * 31 + this.clickLimit) * 31 + this.channelId;
    }

    @NotNull
    @Override
    public String toString() {
        final int platform = this.platform;
        final int adType = this.adType;
        final String adId = this.adId;
        final int timeOut = this.timeOut;
        final int clickLimit = this.clickLimit;
        final int channelId = this.channelId;
        final StringBuilder sb = new StringBuilder();
        sb.append("AdConfig(platform=");
        sb.append(platform);
        sb.append(", adType=");
        sb.append(adType);
        sb.append(", adId=");
        sb.append(adId);
        sb.append(", timeOut=");
        sb.append(timeOut);
        sb.append(", clickLimit=");
        sb.append(clickLimit);
        sb.append(", channelId=");
        sb.append(channelId);
        sb.append(")");
        return sb.toString();
    }
}
