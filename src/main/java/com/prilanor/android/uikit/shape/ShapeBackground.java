package com.prilanor.android.uikit.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;

import ui.shape.ShapeHelper;

/**
 * The background of a Shape view, built with {@link ShapeHelper}: corner radius, stroke, a solid
 * colour or a start/end gradient, and the colours used while the view is selected, read from the
 * view's attributes. Kotlin views hold this Java class rather than the helper itself, whose class
 * file carries metadata the Kotlin compiler cannot read.
 */
public final class ShapeBackground {
    private final ShapeHelper shapeHelper;
    private int gradientOrientation;

    public ShapeBackground(@NotNull View view) {
        shapeHelper = new ShapeHelper(view);
    }

    public void applyAttrs(@NotNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        int strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        int solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        int startColor = a.getColor(R.styleable.ShapeView_shape_startColor, 0);
        int endColor = a.getColor(R.styleable.ShapeView_shape_endColor, 0);
        gradientOrientation = a.getInt(R.styleable.ShapeView_shape_orientation, 0);
        int selectedSolidColor = a.getColor(R.styleable.ShapeView_shape_selectedSolidColor, 0);
        int selectedStrokeColor = a.getColor(R.styleable.ShapeView_shape_selectedStrokeColor, 0);
        a.recycle();
        shapeHelper.setRadius(radius).setStrokeWidth(strokeWidth);
        if (selectedSolidColor != 0 || selectedStrokeColor != 0) {
            shapeHelper.setSelectedSolid(selectedStrokeColor, selectedSolidColor);
        }
        shapeHelper.setNormalSolid(strokeColor, solidColor, startColor, endColor, gradientOrientation);
    }

    /** Fills with a gradient from startColor to endColor, keeping radius and stroke. */
    public void setGradientColors(int startColor, int endColor) {
        shapeHelper.setNormalSolid(shapeHelper.getStrokeColor(), shapeHelper.getSolidColor(), startColor, endColor, gradientOrientation);
    }

    /** Fills with one colour, keeping radius and stroke. */
    public void setSolidColor(int color) {
        shapeHelper.setNormalSolid(shapeHelper.getStrokeColor(), color, 0, 0, gradientOrientation);
    }

    /** Shows the selected background while selected and one was set, the normal one otherwise. */
    public void showState(boolean selected) {
        if (selected && shapeHelper.getSelectedDrawable() != null) {
            shapeHelper.refreshSelectedDrawable();
        } else {
            shapeHelper.refreshNormalDrawable();
        }
    }
}
