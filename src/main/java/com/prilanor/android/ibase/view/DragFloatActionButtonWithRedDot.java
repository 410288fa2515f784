package com.prilanor.android.ibase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/** A draggable floating button with a red dot in its top right corner holding an unread count. */
public class DragFloatActionButtonWithRedDot extends DragFloatActionButton {
    private int dotCount;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragFloatActionButtonWithRedDot(Context context) {
        this(context, null);
    }

    public DragFloatActionButtonWithRedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows [count] in the dot; 0 or less hides the dot. */
    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 0) {
            return;
        }
        String text = dotCount > 99 ? "99+" : String.valueOf(dotCount);
        float radius = Math.max(textPaint.getTextSize() * 0.9f, textPaint.measureText(text) / 2 + 4);
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, dotPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
