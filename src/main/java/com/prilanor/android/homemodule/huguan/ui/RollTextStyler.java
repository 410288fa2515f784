package com.prilanor.android.homemodule.huguan.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import bl.d_2;
import bl.e_2;

import ei.q_2;

import fi.k0_2;
import fi.m0_2;

import kh.d2_2;

// Styles each line shown in the roll flipper.
public final class RollTextStyler extends m0_2 implements q_2 {
    /**
     * A single shared instance is passed to QDFlipperLayout.setData for every roll refresh.
     */
    public static final RollTextStyler INSTANCE = new RollTextStyler();

    public final void styleText(@d_2 TextView textView, int index, @e_2 String text) {
        k0_2.e(textView, "textView");
        textView.setTextSize(12.0F);
        textView.setSingleLine();
        // Middle ellipsizing keeps both the nickname at the start and the amount at the end
        // visible on a single line.
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
    }

    @Override
    public Object b(Object textView, Object index, Object text) {
        styleText((TextView) textView, ((Number) index).intValue(), (String) text);
        return d2_2.a;
    }

    public RollTextStyler() {
        super(3);
    }
}
