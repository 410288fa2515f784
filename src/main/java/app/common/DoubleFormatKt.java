/*
 * Formats doubles as display strings through DecimalFormat patterns: one or two fixed decimals, or
 * grouping separators with at most two decimals.
 */
package app.common;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleFormatKt {
    @NotNull
    public static final String getDecimalFormat1(double value) {
        // DecimalFormat rounds half-even by default, so 0.25 gives "0.2" and 0.35 gives "0.4".
        String str = new DecimalFormat("0.0").format(value);
        Intrinsics.checkNotNullExpressionValue(str, "DecimalFormat(\"0.0\").format(this)");
        return str;
    }

    @NotNull
    public static final String getNumberSpliceComma1(double value) {
        // In a locale with comma grouping, 1234567.891 gives "1,234,567.89", and 5.0 gives "5"
        // because # digits drop trailing zeros.
        String str = new DecimalFormat(",###.##").format(value);
        Intrinsics.checkNotNullExpressionValue(str, "DecimalFormat(\",###.##\").format(this)");
        return str;
    }

    @NotNull
    public static final String getDecimalFormat2(double value) {
        String str = new DecimalFormat("0.00").format(value);
        Intrinsics.checkNotNullExpressionValue(str, "DecimalFormat(\"0.00\").format(this)");
        return str;
    }
}
