package com.prilanor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Settles which of two nested scrollers a drag belongs to: a vertical list inside a horizontal
 * pager. Once a drag has moved past the touch slop, a mostly vertical drag keeps the pager (and
 * everything above the list) from taking it, and a mostly horizontal one keeps the views above
 * the pager from taking it. A child that scrolls sideways itself turns the horizontal part off
 * for the current drag with {@link #setConflictHorizontalEnable(boolean)}.
 */
public class ScrollConflictContainer extends FrameLayout {
    private final int touchSlop;
    private View hScrollView;
    private ViewGroup vScrollView;
    private boolean conflictHorizontalEnable = true;
    private float downX;
    private float downY;
    private boolean decided;

    public ScrollConflictContainer(@NotNull Context context) {
        this(context, null);
    }

    public ScrollConflictContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollConflictContainer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The horizontal scroller (usually the pager). */
    public void setHScrollView(@Nullable View view) {
        hScrollView = view;
    }

    /** The vertical scroller inside the current page. */
    public void setVScrollView(@Nullable ViewGroup view) {
        vScrollView = view;
    }

    public void setConflictHorizontalEnable(boolean enable) {
        conflictHorizontalEnable = enable;
    }

    public boolean getConflictHorizontalEnable() {
        return conflictHorizontalEnable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                decided = false;
                conflictHorizontalEnable = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!decided) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    if (Math.max(dx, dy) > touchSlop) {
                        decided = true;
                        if (dy > dx) {
                            disallowAbove(vScrollView);
                        } else if (conflictHorizontalEnable) {
                            disallowAbove(hScrollView);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private static void disallowAbove(@Nullable View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
