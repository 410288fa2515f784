/*
 * ImageSpan that adds horizontal space around its drawable. getSize widens the span by both
 * paddings, and draw shifts the image right by paddingStart and centers it vertically on the text
 * line. The drawable must be non-null and needs bounds set, because draw uses its bottom bound.
 */
package app.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpacedImageSpan extends ImageSpan {

  /**
   * Gaps in pixels; they stay zero unless the three-argument constructor is used.
   */
  public int paddingStart;
  public int paddingEnd;

  public SpacedImageSpan(@Nullable Drawable drawable) {
    // requireNonNull makes a null drawable throw NullPointerException at construction.
    super(Objects.requireNonNull(drawable));
  }

  public SpacedImageSpan(@Nullable Drawable drawable, int alignment) {
    super(Objects.requireNonNull(drawable), alignment);
  }

  public SpacedImageSpan(@Nullable Drawable drawable, int paddingStart, int paddingEnd) {
    super(Objects.requireNonNull(drawable));
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
  }

  @Override
  public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x,
      int top, int y, int bottom, @NotNull Paint paint) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(paint, "paint");

    Drawable drawable = getDrawable();
    // Example of the centering below: baseline y 100, ascent -30, descent 8 and bounds bottom 20
    // give (108 + 70) / 2 - 10 = 79.
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // Centers the drawable vertically on the text line
    int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

    // paddingEnd is not used here; it only widens the advance in getSize, which leaves blank space
    // after the image.
    float transX = x + paddingStart;
    // save and restore undo the translate, so later drawing on the same canvas is not shifted.
    canvas.save();
    canvas.translate(transX, transY);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end,
      @Nullable Paint.FontMetricsInt fm) {
    Intrinsics.checkNotNullParameter(paint, "paint");

    // For example, a super size of 40 with paddings 4 and 6 gives an advance of 50 px.
    return super.getSize(paint, text, start, end, fm) + paddingStart + paddingEnd;
  }
}
