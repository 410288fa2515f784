/*
 * Three layout style codes, 1 to 3, as static constants; the private constructor leaves only the
 * single static instance.
 */
package app.ad;

import org.jetbrains.annotations.NotNull;

public final class AdLayout {
    public static final int styleFirst = 1;
    public static final int styleSecond = 2;
    @NotNull
    public static final AdLayout instance;
    public static final int styleThird = 3;

    static {
        instance = new AdLayout();
    }

    private AdLayout() {
    }
}
