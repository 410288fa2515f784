/*
 * Integer helpers for display. They cap a count with a plus sign, convert dp and sp to pixels
 * through the application's resources, format with two decimals and zero-pad to two digits.
 */
package app.common;

import android.content.res.Resources;

import com.prilanor.android.ibase.IBaseApp;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IntFormatKt {

  @NotNull
  public static final String formatCapped(int value, int cap) {
    // For example, formatCapped(120, 99) gives "99+", while a value equal to cap, such as 99, is
    // shown as is.
    return (value > cap) ? (cap + "+") : String.valueOf(value);
  }

  public static final int dpToPx(int dp) {
    // Reads metrics from the application instance's resources, unlike DensityKt, which uses the
    // system resources.
    Resources resources = IBaseApp.Companion.getInstance().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "IBaseApp.getInstance().resources");
    float density = resources.getDisplayMetrics().density;
    // For example, 16dp at density 3 gives (int)(48 + 0.5) = 48 px.
    return (int) (dp * density + 0.5f);
  }

  /** The same as {@link #dpToPx}, under the names other callers use. */
  public static final int dp(int dp) {
    return dpToPx(dp);
  }

  public static final int dp2px(int dp) {
    return dpToPx(dp);
  }

  public static final int spToPx(int sp) {
    Resources resources = IBaseApp.Companion.getInstance().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "IBaseApp.getInstance().resources");
    float scale = resources.getDisplayMetrics().scaledDensity;
    return (int) (sp * scale + 0.5f);
  }

  /**
   * Same arithmetic as dpToPx, with the multiplication operands swapped.
   */
  public static final int dpToPxInt(int dp) {
    Resources resources = IBaseApp.Companion.getInstance().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "IBaseApp.getInstance().resources");
    float density = resources.getDisplayMetrics().density;
    return (int) (density * dp + 0.5f);
  }

  @NotNull
  public static final String formatTwoDecimalsInt(int value) {
    // Integer input always prints two zero decimals, so 7 gives "7.00".
    String formatted = new DecimalFormat("0.00").format(value);
    Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"0.00\").format(this)");
    return formatted;
  }

  @NotNull
  public static final String zeroPadTwoDigits(int value) {
    // Only values below 10 get the prefix: 7 gives "07", and 12 or 123 pass through unchanged.
    return (value < 10) ? ("0" + value) : String.valueOf(value);
  }

  @NotNull
  public static final String padTwoDigits(int value) {
    // Same logic as zeroPadTwoDigits.
    return (value < 10) ? ("0" + value) : String.valueOf(value);
  }
}
