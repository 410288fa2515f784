package com.prilanor.android.ibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that can be dragged within its parent; a touch that does not move beyond
 * the touch slop is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the button by translation, kept inside its parent's bounds. */
    private void moveTo(float translationX, float translationY) {
        View parent = getParent() instanceof ViewGroup ? (View) getParent() : null;
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
