/*
 * Holds fixed ad settings as compile-time constants: slot and app identifiers, an app key pair, a
 * timeout and the integer type codes 1 to 5. The private constructor means it cannot be built from
 * outside, so callers read its static fields.
 */
package app.ad;

import org.jetbrains.annotations.NotNull;

public final class AdConstants {
    @NotNull
    public static final String adSlotIdFirst = "YOUR_FIRST_AD_SLOT_ID";
    @NotNull
    public static final String adSlotIdSecond = "YOUR_SECOND_AD_SLOT_ID";
    @NotNull
    public static final String appIdPrimary = "YOUR_PRIMARY_APP_ID";
    @NotNull
    public static final String appIdQuaternary = "YOUR_QUATERNARY_APP_ID";
    @NotNull
    public static final String appIdSecondary = "YOUR_SECONDARY_APP_ID";
    @NotNull
    public static final String appIdTertiary = "YOUR_TERTIARY_APP_ID";
    @NotNull
    public static final String appKey = "YOUR_APP_KEY";
    @NotNull
    public static final String appSecret = "YOUR_APP_SECRET";
    @NotNull
    public static final AdConstants instance;
    /**
     * Same 5000 ms as the timeOut default that AdConfig's mask constructor applies, but held here
     * as a long.
     */
    public static final long timeOutMillis = 5000L;
    public static final int typeFive = 5;
    public static final int typeFour = 4;
    public static final int typeOne = 1;
    public static final int typeThree = 3;
    public static final int typeTwo = 2;

    static {
        instance = new AdConstants();
    }

    private AdConstants() {
    }
}
