/*
 * Converts dp and sp values to whole pixels using the system display metrics, rounding by adding
 * 0.5 before truncating.
 */
package app.common;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DensityKt {

  public static final int dpToPx(float dp) {
    Resources resources = Resources.getSystem();
    Intrinsics.checkNotNullExpressionValue(resources, "Resources.getSystem()");
    float density = resources.getDisplayMetrics().density;
    // For example, 10dp at density 2.75 gives (int)(27.5 + 0.5) = 28 px.
    return (int) (dp * density + 0.5f);
  }

  public static final int spToPx(float sp) {
    Resources resources = Resources.getSystem();
    Intrinsics.checkNotNullExpressionValue(resources, "Resources.getSystem()");
    // scaledDensity includes the user's font scale, which density does not.
    float scale = resources.getDisplayMetrics().scaledDensity;
    return (int) (sp * scale + 0.5f);
  }
}
