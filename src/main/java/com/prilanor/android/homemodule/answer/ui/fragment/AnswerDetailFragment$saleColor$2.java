package com.prilanor.android.homemodule.answer.ui.fragment;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The colour of the commission text of a recommended album, made once on first use. */
final class AnswerDetailFragment$saleColor$2 extends Lambda<Integer> implements Function0<Integer> {
    public static final AnswerDetailFragment$saleColor$2 INSTANCE = new AnswerDetailFragment$saleColor$2();

    AnswerDetailFragment$saleColor$2() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Color.parseColor("#FF5A2E");
    }
}
