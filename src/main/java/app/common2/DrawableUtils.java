/*
 * Builds rounded-rectangle GradientDrawable backgrounds: solid fills, outlines, two-color
 * left-to-right gradients and shapes with separate corner radii. Radii and stroke widths are
 * passed through ScreenUtils.dp2px before use. Methods that take colors as strings parse them with
 * Color.parseColor. Most builders wrap their setup in a try block and return the same drawable
 * from both branches, so a failure mid-setup yields a partly configured drawable rather than null.
 * Only the two "Safe" gradient builders return null on failure. The methods keep no state between
 * calls; each returns a new drawable.
 */
package app.common2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import util.ScreenUtils;

/**
 * @des drawable工具类
 */
public final class DrawableUtils {

    /**
     * Shared instance through which callers reach these builders; the class holds no fields, so it
     * can be shared freely.
     */
    public static final DrawableUtils instance = new DrawableUtils();

    //创建纯色形状
    public final Drawable createSolidShape(int bgColor, int radius) {
        Drawable instance2;
        GradientDrawable drawable = new GradientDrawable();
        // Both branches hand back the same object, so an exception from a later setter leaves the
        // drawable with only the steps done before it.
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            // The radius is applied to all four corners alike after dp2px conversion;
            // createRoundedShape is the variant for unequal corners.
            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            drawable.setColor(bgColor);
            instance2 = drawable;
        }catch (Exception e){
            instance2 = drawable;
        }
        return instance2;
    }

    public final Drawable createGradientShape(int startColor, int endColor, int radius) {
        // The gradient runs from startColor at the left edge to endColor at the right; there is no
        // try block here, so any exception reaches the caller.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor,endColor});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(ScreenUtils.dp2px(radius));
        return drawable;
    }

    /**
     * Unlike the other builders, a failure here returns null, and no corner radius is set, so the
     * gradient fills a square-cornered rectangle.
     */
    public final Drawable createSafeGradientShape(int startColor, int endColor) {
        Object drawable = null;
        try {
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{startColor, endColor});
            ((GradientDrawable)drawable).setGradientType(GradientDrawable.LINEAR_GRADIENT);
        } catch (Exception e) {
            drawable = null;
        }
        return (Drawable)drawable;
    }

    //创建边框形状
    public final Drawable createStrokedShape(int stroke, int strokeColor, int radius) {
        Drawable instance2;
        // Only an outline is drawn; no fill color is set, so the inside shows whatever is behind
        // the view.
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setStroke(ScreenUtils.dp2px(stroke), strokeColor);
            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            instance2 = drawable;
        }catch (Exception e){
            instance2 = drawable;
        }
        return instance2;
    }

    /**
     * Colors come as strings for Color.parseColor; a null or empty string skips that part. A
     * string parseColor rejects throws, and the catch returns what was built so far: with a valid
     * stroke and a bad fill, the result is outlined, unfilled and square-cornered, because the
     * radius step is never reached.
     */
    public final Drawable createStrokedColorShape(int stroke, String strokeColor, String fillColor, int radius) {
        Drawable instance2;
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (!TextUtils.isEmpty(strokeColor)){
                drawable.setStroke(ScreenUtils.dp2px(stroke), Color.parseColor(strokeColor));
            }
            if (!TextUtils.isEmpty(fillColor)){
                drawable.setColor(Color.parseColor(fillColor));
            }
            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            instance2 = drawable;
        }catch (Exception e){
            instance2 = drawable;
        }
        return instance2;
    }
    /**
     * Same steps as createStrokedColorShape, except the stroke width is a float, so fractional
     * widths such as 0.5 reach dp2px.
     */
    public final Drawable createStrokedFloatShape(float stroke, String strokeColor, String fillColor, int radius) {
        Drawable instance2;
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (!TextUtils.isEmpty(strokeColor)){
                drawable.setStroke(ScreenUtils.dp2px(stroke), Color.parseColor(strokeColor));
            }
            if (!TextUtils.isEmpty(fillColor)){
                drawable.setColor(Color.parseColor(fillColor));
            }
            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            instance2 = drawable;
        }catch (Exception e){
            instance2 = drawable;
        }
        return instance2;
    }

    public final Drawable createStrokedGradientShape(
            float stroke,
            String strokeColor,
            String startGradientColor,
            String endGradientColor,
            int radius
    ) {
        Drawable instance2;
        GradientDrawable drawable = new GradientDrawable();

        try {
            drawable.setShape(GradientDrawable.RECTANGLE);

            if (!TextUtils.isEmpty(strokeColor)) {
                drawable.setStroke(ScreenUtils.dp2px(stroke), Color.parseColor(strokeColor));
            }

            // The gradient is set only when both ends are given; with either one missing the shape
            // keeps no fill and only the optional stroke.
            if (!TextUtils.isEmpty(startGradientColor) && !TextUtils.isEmpty(endGradientColor)) {
                int[] colors = new int[] { Color.parseColor(startGradientColor), Color.parseColor(endGradientColor) };
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setColors(colors);
            }

            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            instance2 = drawable;
        } catch (Exception e) {
            instance2 = drawable;
        }

        return instance2;
    }

    /** 创建四角圆角可分别设置的纯色形状
     * @param color 背景色
     * @param radiusTopLeft 上左
     * @param radiusTopRight 上右
     * @param radiusBottomRight 下右
     * @param radiusBottomLeft 下左
     * */
    public final Drawable createRoundedShape(
            int color,
            int radiusTopLeft,
            int radiusTopRight,
            int radiusBottomRight,
            int radiusBottomLeft
    ) {
        Drawable instance2;
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            // setCornerRadii expects an x and y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each argument appears twice.
            float[] radii = new float[]{
                    (float) radiusTopLeft,
                    (float) radiusTopLeft,
                    (float) radiusTopRight,
                    (float) radiusTopRight,
                    (float) radiusBottomRight,
                    (float) radiusBottomRight,
                    (float) radiusBottomLeft,
                    (float) radiusBottomLeft
            };

            // All eight values go through dp2px one by one, so every corner is scaled the same way
            // as the single radius in the other builders.
            for (int i = 0; i < 8; ++i) {
                radii[i] = ScreenUtils.dp2px(radii[i]);
            }

            drawable.setCornerRadii(radii);
            drawable.setColor(color);
            instance2 = drawable;
        }catch (Exception e){
            instance2 = drawable;
        }
        return instance2;
    }
    public final Drawable createGradientFromColors(String startColor, String endColor, int cornerRadius) {
        // A startColor made only of digits or an empty endColor yields null; other inputs go
        // straight to parseColor, whose exceptions are not caught here.
        if (!TextUtils.isDigitsOnly(startColor) && !TextUtils.isEmpty(endColor)) {
            int start = Color.parseColor(startColor);
            int end = Color.parseColor(endColor);

            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{start, end}
            );
            // 0 is the value of GradientDrawable.LINEAR_GRADIENT.
            drawable.setGradientType(0);
            drawable.setCornerRadius(ScreenUtils.dp2px(cornerRadius));
            return drawable;
        } else {
            return null;
        }
    }
    public final Drawable createSafeGradientFromColors(String startColor, String endColor) {
        Object drawable;
        try {
            // Same input test as createGradientFromColors, but parse failures also become null,
            // and no corner radius is applied.
            if (TextUtils.isDigitsOnly(startColor) || TextUtils.isEmpty(endColor))
            {
                return null;
            }
            int start = Color.parseColor(startColor);
            int end = Color.parseColor(endColor);

            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{start, end}
            );
            gradient.setGradientType(0);
            drawable = gradient;
        }catch (Exception e){
            drawable = null;
        }
        return (Drawable) drawable;
    }
}
