/*
 * A one-argument Kotlin lambda kept as a shared singleton. invoke casts its argument to View, then
 * opens customer service through AppRouter without using that view, and returns Unit.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

// Click handler of the "contact customer service" button.
public final class ConnectCsClick extends Lambda implements Function1 {
    public static final ConnectCsClick INSTANCE = new ConnectCsClick();

    @Override
    public Object invoke(Object view) {
        this.connectCustomerService((View) view);
        return Unit.INSTANCE;
    }

    public final void connectCustomerService(View it) {
        AppRouter.INSTANCE.openCustomerService();
    }

    public ConnectCsClick() {
        // Passes an arity of 1 to Lambda, matching Function1.
        super(1);
    }
}
