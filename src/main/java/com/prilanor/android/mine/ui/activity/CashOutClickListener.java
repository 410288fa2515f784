/*
 * A stateless, shared click callback that ignores the clicked view and asks AppRouter to open the
 * cash-out route; invoke adapts onClick to Kotlin's Function1 shape and returns Unit.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

public final class CashOutClickListener extends Lambda<Unit> implements Function1<View, Unit> {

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
