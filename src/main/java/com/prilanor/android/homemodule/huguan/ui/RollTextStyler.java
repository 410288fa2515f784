/*
 * Serves as the per-item callback handed to QDFlipperLayout.setData through one shared instance.
 * invoke unboxes the index, casts the view and text, and delegates to styleText.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Styles each line shown in the roll flipper.
public final class RollTextStyler extends Lambda implements Function3 {
    public static final RollTextStyler INSTANCE = new RollTextStyler();

    public final void styleText(@NotNull TextView textView, int index, @Nullable String text) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // setTextSize with a bare float uses sp units. A single line with middle ellipsis keeps
        // both the start and the end of a long line visible.
        textView.setTextSize(12.0F);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
    }

    @Override
    public Object invoke(Object textView, Object index, Object text) {
        styleText((TextView) textView, ((Number) index).intValue(), (String) text);
        return Unit.INSTANCE;
    }

    public RollTextStyler() {
        // Arity 3 matches the three arguments invoke receives.
        super(3);
    }
}
