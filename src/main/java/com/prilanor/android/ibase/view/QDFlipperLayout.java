package com.prilanor.android.ibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shows lines of text one at a time, flipping to the next line every [interval] ms; each line's
 * TextView is styled by the caller's styler (text view, index, text).
 */
public class QDFlipperLayout extends FrameLayout {
    public static final int DEFAULT_INTERVAL = 3000;

    private final ViewFlipper flipper;

    public QDFlipperLayout(Context context) {
        this(context, null);
    }

    public QDFlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setInAnimation(context, android.R.anim.fade_in);
        flipper.setOutAnimation(context, android.R.anim.fade_out);
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the lines with [contents] and starts flipping when there is more than one. */
    public void setData(List<String> contents, int interval, Function3<? super TextView, ? super Integer, ? super String, Unit> styler) {
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (contents == null) {
            return;
        }
        for (int i = 0; i < contents.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(contents.get(i));
            if (styler != null) {
                styler.invoke(textView, i, contents.get(i));
            }
            flipper.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        flipper.setFlipInterval(interval > 0 ? interval : DEFAULT_INTERVAL);
        if (contents.size() > 1) {
            flipper.startFlipping();
        }
    }

    public void setContents(List<String> contents, int interval, Function3<? super TextView, ? super Integer, ? super String, Unit> styler) {
        setData(contents, interval, styler);
    }

    /** Default-argument form: bit 1 of [mask] leaves out the interval. */
    public static void setData(QDFlipperLayout layout, List<String> contents, int interval, Function3 styler, int mask, Object marker) {
        layout.setData(contents, (mask & 2) != 0 ? DEFAULT_INTERVAL : interval, styler);
    }

    public static void setContents$default(QDFlipperLayout layout, List<String> contents, int interval, Function3 styler, int mask, Object marker) {
        setData(layout, contents, interval, styler, mask, marker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (flipper.getChildCount() > 1) {
            flipper.startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        flipper.stopFlipping();
    }
}
