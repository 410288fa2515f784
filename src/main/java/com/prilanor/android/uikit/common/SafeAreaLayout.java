package com.prilanor.android.uikit.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * A page root that keeps its content out of the status bar: its top padding is the status bar's
 * height, and that strip is painted in the status-bar colour. The area below can have its own
 * content colour. Children stack vertically unless the layout names another orientation.
 */
public class SafeAreaLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int statusBarBackgroundColor;
    private int contentBackgroundColor;

    public SafeAreaLayout(@NotNull Context context) {
        this(context, null);
    }

    public SafeAreaLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeAreaLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
        setWillNotDraw(false);
        applySafeArea();
    }

    /** Sets the top padding to the status bar's height. */
    public void applySafeArea() {
        setPadding(getPaddingLeft(), getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarBackgroundColor(int color) {
        statusBarBackgroundColor = color;
        invalidate();
    }

    public void setContentBackgroundColor(int color) {
        contentBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        if (statusBarBackgroundColor != 0) {
            paint.setColor(statusBarBackgroundColor);
            canvas.drawRect(0, 0, getWidth(), top, paint);
        }
        if (contentBackgroundColor != 0) {
            paint.setColor(contentBackgroundColor);
            canvas.drawRect(0, top, getWidth(), getHeight(), paint);
        }
    }
}
