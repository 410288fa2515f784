/*
 * Shows a toast of a fixed prefix plus the shared minimum unit price, ignoring its argument. The
 * price input takes this INSTANCE as its last tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import app.home.core.HomeGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class PriceMinInputTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final PriceMinInputTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        // The minimum is read on each call, so it shows what initData last stored, e.g. a raw 150
        // gives "1.5".
        ToastManager.INSTANCE.show("\u5355\u4ef7\u6700\u5c11" + HomeGlobals.Settings.INSTANCE.getPerMinMoney());
        return Unit.INSTANCE;
    }

    public PriceMinInputTip() {
        super(1);
    }

    static {
        INSTANCE = new PriceMinInputTip();
    }
}
