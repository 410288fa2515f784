/*
 * Click handler that ignores the clicked view and opens the customer service page through the app
 * router; it keeps no state, so one shared instance is exposed for reuse.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

public final class CustomerServiceClickListener extends Lambda implements Function1 {
    public static final CustomerServiceClickListener INSTANCE = new CustomerServiceClickListener();

    public CustomerServiceClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for non-View arguments; null passes through.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable View it) {
        AppRouter.INSTANCE.open(null, "pages/customerService/customerService");
    }
}
