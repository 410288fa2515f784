/*
 * A three-argument styler that flipperLayout passes to the notice flipper. The flipper applies it
 * to each TextView it creates. It sets 12sp text on a single line, sets the text and background
 * colours, and truncates overflowing notices in the middle.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CreateHuguanActivity$FlipperTextStyler extends Lambda implements Function3 {
    public static final CreateHuguanActivity$FlipperTextStyler INSTANCE = new CreateHuguanActivity$FlipperTextStyler();

    public CreateHuguanActivity$FlipperTextStyler() {
        super(3);
    }

    /**
     * index and value are accepted to match the three-argument shape but are not used; every line
     * gets the same style.
     */
    public final void styleTextView(@NotNull TextView $this$styleTextView, int index, @Nullable String value) {
        $this$styleTextView.setTextSize(12.f);
        $this$styleTextView.setSingleLine();
        $this$styleTextView.setTextColor(Color.parseColor(""));
        $this$styleTextView.setBackgroundColor(Color.parseColor(""));
        $this$styleTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The index arrives boxed, so it is unboxed through Number.intValue before styleTextView
        // is called.
        styleTextView((TextView) p1, ((Number) p2).intValue(), (String) p3);
        return Unit.INSTANCE;
    }

}
