/*
 * Keeps the shape style of one view (corner radius or per-corner radii, solid and stroke colors,
 * stroke width) and turns it into GradientDrawables for a normal, a pressed and a selected state.
 * The plain setters only store values, and setNormalSolid, setPressSolid and setSelectedSolid read
 * them when building, so radius and width must be set before those calls. Only setNormalSolid
 * applies its result to the view at once. Pressed and selected drawables wait until a refresh or
 * setter applies them, and each application replaces the whole background instead of combining
 * states. The companion converts dp to pixels.
 */
package ui.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = "", d2 = { "Lcom/prilanor/android/uikit/shape/ShapeHelper;",
        "", "shapeView", "Landroid/view/View;", "(Landroid/view/View;)V", "normalDrawable",
        "Landroid/graphics/drawable/Drawable;", "pressDrawable", "<set-?>", "", "radius", "getRadius", "()F", "",
        "radiusArray", "getRadiusArray", "()[F", "selectedDrawable", "", "solidColor", "getSolidColor", "()I",
        "strokeColor", "getStrokeColor", "strokeWidth", "getStrokeWidth", "getNormalDrawable", "getPressDrawable",
        "getSelectedDrawable", "setBackground", "", "drawable", "setDrawable", "draw", "startColor", "endColor",
        "gradientOrientation", "setNormalDrawable", "gradientDrawable", "Landroid/graphics/drawable/GradientDrawable;",
        "setPressDrawable", "setRadius", "setSelectedDrawable", "setSolidColor", "setStrokeColor", "setStrokeWidth",
        "Companion", "uikit_release" }, k = 1, mv = { 1, 4, 2 })
public final class ShapeHelper
{
    @NotNull
    public static final Companion Companion;
    // Used only when radius is not positive and the array holds exactly eight values, an x and a y
    // radius for each of the four corners as GradientDrawable.setCornerRadii expects; any other
    // length is ignored.
    @Nullable
    public float[] radiusArray;
    public Drawable normalDrawable;
    // A positive radius overrides radiusArray for every corner.
    public float radius;
    public Drawable pressDrawable;
    public Drawable selectedDrawable;
    // solidColor and strokeColor are fallbacks that buildDrawable uses when its own color argument
    // is 0, so a fully transparent 0 cannot be requested explicitly.
    public int solidColor;
    public int strokeColor;
    // Stroke width in pixels, passed to setStroke on every build with the resolved stroke color.
    public int strokeWidth;
    public final View shapeView;
    
    static {
        Companion = new Companion(null);
    }
    
    public ShapeHelper(@NotNull final View shapeView) {
        Intrinsics.checkNotNullParameter(shapeView, "shapeView");
        this.shapeView = shapeView;
    }
    
    // Returns the given drawable untouched when all four color arguments are 0. Otherwise it
    // reuses the drawable if it is a GradientDrawable, mutating that object in place, or creates a
    // new one, then sets corners, fill and stroke.
    private final Drawable buildDrawable(final Drawable drawable, final int strokeColor, final int solidColor, final int startColor, final int endColor, final int gradientOrientation) {
        if (solidColor != 0 || strokeColor != 0 || startColor != 0 || endColor != 0) {
            Object shape;
            if (!(drawable instanceof GradientDrawable)) {
                shape = null;
            }
            else {
                shape = drawable;
            }
            if ((GradientDrawable)shape == null) {
                shape = new GradientDrawable();
            }
            if (this.radius > 0) {
                ((GradientDrawable)shape).setCornerRadius(this.radius);
            }
            else {
                // If radiusArray is absent or the wrong length, a reused drawable keeps the
                // corners it already had.
                final float[] radiusArray = this.radiusArray;
                if (radiusArray != null) {
                    Intrinsics.checkNotNull(radiusArray);
                    if (radiusArray.length == 8) {
                        ((GradientDrawable)shape).setCornerRadii(this.radiusArray);
                    }
                }
            }
            // A gradient needs both end colors. With startColor 0xFFFF0000 and endColor 0, the
            // shape gets a solid fill and the single gradient color is dropped.
            if (startColor == 0 || endColor == 0) {
                int fillColor;
                if (solidColor == 0) {
                    fillColor = this.solidColor;
                }
                else {
                    fillColor = solidColor;
                }
                ((GradientDrawable)shape).setColor(fillColor);
            }
            else {
                ((GradientDrawable)shape).setColors(new int[] { startColor, endColor });
                ((GradientDrawable)shape).setGradientType(0);
                GradientDrawable.Orientation orientation;
                // Orientation 0 means LEFT_RIGHT; every other value means TOP_BOTTOM.
                if (gradientOrientation == 0) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                }
                else {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                }
                ((GradientDrawable)shape).setOrientation(orientation);
            }
            int lineColor;
            // The stroke is always set, using the argument color or, when that is 0, the stroke
            // field.
            if (strokeColor == 0) {
                lineColor = this.strokeColor;
            }
            else {
                lineColor = strokeColor;
            }
            ((GradientDrawable)shape).setStroke(this.strokeWidth, lineColor);
            return (Drawable)shape;
        }
        return drawable;
    }
    
    // Default-argument bridge: set bits in mask replace the matching argument with 0.
    public static Drawable buildDrawable$default(final ShapeHelper shapeHelper, final Drawable drawable, final int strokeColor, final int solidColor, final int startColor, final int endColor, final int gradientOrientation, final int mask, final Object marker) {
        return shapeHelper.buildDrawable(drawable, strokeColor, solidColor, ((mask & 0x8) != 0x0) ? 0 : startColor, ((mask & 0x10) != 0x0) ? 0 : endColor, ((mask & 0x20) != 0x0) ? 0 : gradientOrientation);
    }
    
    private final void applyBackground(final Drawable drawable) {
        // A null drawable leaves the view's current background in place.
        if (drawable != null) {
            this.shapeView.setBackground(drawable);
        }
    }
    
    public final void setPressDrawable(@Nullable final Drawable pressDrawable) {
        // Null is ignored, so this cannot clear the pressed drawable; a non-null one is stored and
        // at once becomes the view's whole background.
        if (pressDrawable == null) {
            return;
        }
        this.pressDrawable = pressDrawable;
        this.applyBackground(pressDrawable);
    }
    
    public final void setSelectedDrawable(@Nullable final Drawable selectedDrawable) {
        if (selectedDrawable == null) {
            return;
        }
        this.selectedDrawable = selectedDrawable;
        this.applyBackground(selectedDrawable);
    }
    
    @Nullable
    public final Drawable getNormalDrawable() {
        return this.normalDrawable;
    }
    
    @Nullable
    public final Drawable getPressDrawable() {
        return this.pressDrawable;
    }
    
    public final float getRadius() {
        return this.radius;
    }
    
    @Nullable
    public final float[] getRadiusArray() {
        return this.radiusArray;
    }
    
    @Nullable
    public final Drawable getSelectedDrawable() {
        return this.selectedDrawable;
    }
    
    public final int getSolidColor() {
        return this.solidColor;
    }
    
    public final int getStrokeColor() {
        return this.strokeColor;
    }
    
    public final int getStrokeWidth() {
        return this.strokeWidth;
    }
    
    // The refresh methods re-apply a stored drawable and do nothing when it is null. Whichever
    // call applies a drawable last decides what the view shows.
    public final void refreshNormalDrawable() {
        this.setNormalDrawable(this.normalDrawable);
    }
    
    public final void refreshPressDrawable() {
        this.setPressDrawable(this.pressDrawable);
    }
    
    public final void refreshSelectedDrawable() {
        this.setSelectedDrawable(this.selectedDrawable);
    }
    
    public final void setNormalDrawable(@Nullable final Drawable normalDrawable) {
        if (normalDrawable == null) {
            return;
        }
        this.normalDrawable = normalDrawable;
        this.applyBackground(normalDrawable);
    }
    
    // Unlike the Drawable overload, this one accepts null and does not touch the view. Java picks
    // it for arguments typed as GradientDrawable; refreshNormalDrawable passes a Drawable-typed
    // field, so it reaches the applying overload.
    @NotNull
    public final ShapeHelper setNormalDrawable(@Nullable final GradientDrawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        return this;
    }
    
    // Default-argument bridge: set bits in mask replace the matching argument with 0.
    public static ShapeHelper setNormalSolid$default(final ShapeHelper shapeHelper, final int strokeColor, final int solidColor, final int startColor, final int endColor, final int gradientOrientation, final int mask, final Object marker) {
        // With no drawable parameter the bits shift down: 0x4 stands for start, 0x8 for end and
        // 0x10 for orientation.
        return shapeHelper.setNormalSolid(strokeColor, solidColor, ((mask & 0x4) != 0x0) ? 0 : startColor, ((mask & 0x8) != 0x0) ? 0 : endColor, ((mask & 0x10) != 0x0) ? 0 : gradientOrientation);
    }
    
    @NotNull
    public final ShapeHelper setNormalSolid(final int strokeColor, final int solidColor, final int startColor, final int endColor, final int gradientOrientation) {
        // Storing the colors first makes them the fallbacks, so a later setPressSolid passing 0
        // inherits them. Then the normal drawable is rebuilt and applied.
        this.strokeColor = strokeColor;
        this.solidColor = solidColor;
        final Drawable normalDrawable = this.normalDrawable;
        this.normalDrawable = this.buildDrawable(normalDrawable, strokeColor, solidColor, startColor, endColor, gradientOrientation);
        this.refreshNormalDrawable();
        return this;
    }
    
    @NotNull
    public final ShapeHelper setPressSolid(final int strokeColor, final int solidColor) {
        // Mask 56 is 0x8 | 0x10 | 0x20, which forces start, end and orientation to 0, so the
        // result is always a solid fill. It is stored but not shown until refreshPressDrawable or
        // setPressDrawable applies it.
        this.pressDrawable = buildDrawable$default(this, this.pressDrawable, strokeColor, solidColor, 0, 0, 0, 56, null);
        return this;
    }
    
    @NotNull
    public final ShapeHelper setRadius(final float radius) {
        // Takes effect on the next build; drawables already built keep their corners.
        this.radius = radius;
        return this;
    }
    
    @NotNull
    public final ShapeHelper setRadiusArray(@Nullable final float[] radiusArray) {
        this.radiusArray = radiusArray;
        return this;
    }
    
    @NotNull
    public final ShapeHelper setSelectedSolid(final int strokeColor, final int solidColor) {
        this.selectedDrawable = buildDrawable$default(this, this.selectedDrawable, strokeColor, solidColor, 0, 0, 0, 56, null);
        return this;
    }
    
    @NotNull
    public final ShapeHelper setSolidColor(final int solidColor) {
        // Changes only the fallback for later builds; existing drawables are not rebuilt.
        this.solidColor = solidColor;
        return this;
    }
    
    @NotNull
    public final ShapeHelper setStrokeColor(final int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }
    
    @NotNull
    public final ShapeHelper setStrokeWidth(final int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
    
    public static final class Companion
    {
        public Companion() {
        }
        
        public final int dpToPx(@NotNull final Context context, final float dp) {
            Intrinsics.checkNotNullParameter(context, "context");
            final Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // Adding 0.5 before the int cast truncates rounds positive results half up: 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px. Negative results truncate toward zero, so -1
            // dp at density 2 gives -1 px.
            return (int)(dp * resources.getDisplayMetrics().density + 0.5f);
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
