/*
 * Shows one fixed toast whatever string it gets. The price input in the task input view is handed
 * this shared INSTANCE as its first tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class PriceMaxTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final PriceMaxTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        // The message ends in 10000, the same upper bound the price input is configured with.
        ToastManager.INSTANCE.show("\u5355\u4ef7\u6700\u591a10000");
        return Unit.INSTANCE;
    }

    public PriceMaxTip() {
        super(1);
    }

    static {
        INSTANCE = new PriceMaxTip();
    }
}
