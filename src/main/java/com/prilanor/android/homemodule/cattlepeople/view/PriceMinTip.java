/*
 * Shows the same toast as PriceMinInputTip, a fixed prefix plus the shared minimum unit price. The
 * price input takes this INSTANCE as its second tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import app.home.core.HomeGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class PriceMinTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final PriceMinTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        ToastManager.INSTANCE.show("\u5355\u4ef7\u6700\u5c11" + HomeGlobals.Settings.INSTANCE.getPerMinMoney());
        return Unit.INSTANCE;
    }

    public PriceMinTip() {
        // Arity 1 matches the one string argument that invoke takes and ignores.
        super(1);
    }

    static {
        INSTANCE = new PriceMinTip();
    }
}
