package com.prilanor.android.mine.ui.activity;

import android.view.View;

import bl.Nullable;

import ei.Function1;

import fi.Lambda;

import kh.Unit;

import core.AppRouter;

public final class CashOutClickListener extends Lambda implements Function1<View, Unit> {

    public static final CashOutClickListener INSTANCE = new CashOutClickListener();

    public CashOutClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View it) {
        AppRouter.INSTANCE.navigate("/account/cashout");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
