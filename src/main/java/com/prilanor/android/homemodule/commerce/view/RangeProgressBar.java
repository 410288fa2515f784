/*
 * A two-thumb range slider drawn as a track with number labels above each thumb. onMeasure turns
 * the progress values into horizontal thumb positions in leftF and rightF. Touch events drag
 * whichever thumb was grabbed, and onDraw turns thumb positions back into progress, reports the
 * smaller and larger value to the listener, then paints. The thumb rectangles and the progress
 * array are shared by these steps, so after changing progress from code, a layout pass must run
 * before the next draw or the old thumb positions overwrite the new values.
 */
package com.prilanor.android.homemodule.commerce.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.functions.Function2;

import java.util.Arrays;

import kotlin.Unit;

public final class RangeProgressBar extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int secondProgressBarColor = 0xFF31334B;

    public final int progressBarColor = 0xFF1DD1FC;

    /**
     * Field initializers call getDp, which reads system Resources, so these sizes are set before
     * the constructor body runs.
     */
    public float progressH = getDp(4);
    public float thumbSize = getDp(16);
    public float textPadding = getDp(10);

    /**
     * Only x starts at zero here; onMeasure sets left and right, and onDraw sets top and bottom.
     */
    public final RectF leftF = new RectF(0, 0, thumbSize, thumbSize);
    public final RectF rightF = new RectF(0, 0, thumbSize, thumbSize);

    /**
     * Holds leftF or rightF itself, so ACTION_MOVE edits that thumb in place; it is null when no
     * thumb is held.
     */
    public RectF activeRect;

    public int MAX_PROGRESS = 100;

    public Function2<? super Integer, ? super Integer, Unit> progressListener;

    /**
     * Slot 0 follows leftF and slot 1 follows rightF, and thumbs can cross, so slot 0 may be
     * larger; getRange sorts a copy.
     */
    public int[] progress = {0, 100};
    /**
     * Baseline compared against by isDefaultStatus.
     */
    public int[] initprogress = {0, 100};

    /**
     * requestLayout leads to onMeasure, which moves the thumbs to the new values; without it
     * onDraw would recompute progress from the old thumb positions.
     */
    public final void resetProgress(int start, int end) {
        setInitProgress(start, end);
        this.requestLayout();
    }

    public final void setInitProgress(int start, int end) {
        progress[0] = start;
        progress[1] = end;
        initprogress[0] = start;
        initprogress[1] = end;
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent event) {
        // Keeps the parent from intercepting the gesture, so horizontal drags reach onTouchEvent.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @JvmOverloads
    public RangeProgressBar(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public RangeProgressBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @NotNull
    public final int[] getRange() {
        // Sorting a copy keeps the slot-to-thumb link of progress intact.
        int[] copyOf = Arrays.copyOf(progress, progress.length);
        kotlin.collections.ArraysKt.sort(copyOf);
        return copyOf;
    }

    @JvmOverloads
    public RangeProgressBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {

            paint.setColor(progressBarColor);
            paint.setTextSize(getDp(12));

            // The track starts one text line plus padding from the top, leaving room for the
            // labels.
            float top = paint.getFontMetrics().bottom
                    - paint.getFontMetrics().top
                    + textPadding;

            // Places the thumb's top so its centre lines up with the track's centre.
            float offset = top - (thumbSize - progressH) / 2f;
            leftF.top = offset;
            leftF.bottom = offset + thumbSize;
            rightF.top = offset;
            rightF.bottom = offset + thumbSize;

            // Inverse of the mapping in onMeasure: with width 532.5 and thumbSize 32.5, left 250
            // gives round(100 * 250 / 500) = 50. The listener fires on every draw, not only after
            // a drag.
            progress[0] = Math.round(MAX_PROGRESS * (leftF.left) / (this.getMeasuredWidth() - thumbSize));
            progress[1] = Math.round(MAX_PROGRESS * (rightF.left) / (this.getMeasuredWidth() - thumbSize));
            if (progressListener != null) {
                progressListener.invoke(Math.min(progress[0], progress[1]), Math.max(progress[0], progress[1]));
            }
            // The baseline sits one line height down, so labels are drawn above the track;
            // getXDiff nudges them by digit count.
            canvas.drawText(String.valueOf(progress[0]),
                    leftF.left + getXDiff(progress[0]),
                    paint.getFontMetrics().bottom - paint.getFontMetrics().top,
                    paint);
            canvas.drawText(String.valueOf(progress[1]),
                    rightF.left + getXDiff(progress[1]),
                    paint.getFontMetrics().bottom - paint.getFontMetrics().top,
                    paint);

            paint.setColor(secondProgressBarColor);
            canvas.drawRoundRect(0, top, this.getMeasuredWidth(), top + progressH, progressH / 2f, progressH / 2f, paint);

            paint.setColor(progressBarColor);
            // Fills the track between the two thumb centres.
            canvas.drawRect(leftF.left + (thumbSize / 2f),
                    top,
                    (thumbSize / 2f) + rightF.left,
                    top + progressH, paint);

            paint.setColor(progressBarColor);
            canvas.drawCircle((leftF.left + leftF.right) / 2f,
                    (leftF.top + leftF.bottom) / 2f,
                    thumbSize / 2f,
                    paint);
            // A white circle 3dp smaller than the coloured one leaves a coloured ring.
            paint.setColor(Color.WHITE);
            canvas.drawCircle((leftF.left + leftF.right) / 2f,
                    (leftF.top + leftF.bottom) / 2f,
                    thumbSize / 2f - getDp(3),
                    paint);

            paint.setColor(progressBarColor);
            canvas.drawCircle((rightF.left + rightF.right) / 2f,
                    (rightF.top + rightF.bottom) / 2f,
                    thumbSize / 2f,
                    paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle((rightF.left + rightF.right) / 2f,
                    (rightF.top + rightF.bottom) / 2f,
                    thumbSize / 2f - getDp(3),
                    paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Maps progress across the width minus one thumb, so 100 puts the thumb flush right;
        // progress 50 with 500 usable pixels gives 250.
        leftF.left = (this.getMeasuredWidth() - thumbSize) * progress[0] / MAX_PROGRESS;
        leftF.right = leftF.left + thumbSize;

        rightF.left = (this.getMeasuredWidth() - thumbSize) * progress[1] / MAX_PROGRESS;
        rightF.right = rightF.left + thumbSize;
    }

    /**
     * Grows the hit area by 3dp on every side so small thumbs are easier to grab.
     */
    private RectF scaleTouchRectF(RectF rectF) {
        float offset = getDp(3);//扩大范围参数自己随便设
        return new RectF(rectF.left - offset, rectF.top - offset,
                rectF.right + offset, rectF.bottom + offset);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The left thumb is tested first, so where the two overlap, a press takes the left
                // one.
                if (scaleTouchRectF(leftF).contains(event.getX(), event.getY())) {
                    activeRect = leftF;
                } else if (scaleTouchRectF(rightF).contains(event.getX(), event.getY())) {
                    activeRect = rightF;
                } else {
                    activeRect = null;

                    // Returning false on ACTION_DOWN means this view gets no further events for
                    // that gesture.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                activeRect = null;
                break;
            case MotionEvent.ACTION_MOVE:
                RectF activeRect = this.activeRect;
                if (activeRect != null) {
                    // Centres the thumb under the finger, then the clamps keep it within the view
                    // while keeping its width at thumbSize.
                    activeRect.left = event.getX() - thumbSize / 2f;
                    activeRect.right = event.getX() + thumbSize / 2f;
                    if (activeRect.left < 0) {
                        activeRect.left = 0f;
                    }
                    if (activeRect.left > this.getMeasuredWidth() - thumbSize) {
                        activeRect.left = this.getMeasuredWidth() - thumbSize;
                    }
                    if (activeRect.right < thumbSize) {
                        activeRect.right = thumbSize;
                    }
                    if (activeRect.right > this.getMeasuredWidth()) {
                        activeRect.right = this.getMeasuredWidth();
                    }
                    // The redraw recomputes progress from the moved thumb and notifies the
                    // listener.
                    invalidate();
                }
                break;
        }
        return true;
    }

    public final void setMaxProgress(int maxProgress) {
        // No layout is requested, so thumbs keep their pixel positions and the next draw scales
        // them to the new maximum: 250 of 500 pixels with a maximum of 200 reports 100.
        this.MAX_PROGRESS = maxProgress;
    }

    public final void setSeekListener(@NotNull Function2<? super Integer, ? super Integer, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    private float getDp(float dpValue) {
        Resources r = Resources.getSystem();
        // The 0.5 is added but never truncated, so results are half a pixel above dp times
        // density.
        float px = dpValue * r.getDisplayMetrics().density + 0.5f;
        return px;
    }

    public final boolean isDefaultStatus() {
        // Compares slot by slot, so with a baseline of {0, 100}, crossed thumbs at {100, 0} count
        // as changed although getRange returns the same range.
        if ((progress[0] == initprogress[0]) && (progress[1] == initprogress[1])) {
            return true;
        } else {
            return false;
        }
    }

    private float getXDiff(int progress) {
        float xDiff = 0f;
        // Single-digit labels shift 2dp right, values of 100 or more shift 6dp left, and two-digit
        // values stay put.
        if (progress < 10) {
            xDiff = getDp(2);
        } else if (progress >= 100) {
            xDiff = getDp(-6);
        }
        return xDiff;
    }
}
