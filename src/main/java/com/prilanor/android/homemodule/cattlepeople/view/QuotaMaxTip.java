/*
 * Shows one fixed toast and ignores its string argument. The quota input in the task input view
 * takes this shared INSTANCE as its first tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class QuotaMaxTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final QuotaMaxTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        // The message ends in 10000, the quota upper bound given to setInputConfig.
        ToastManager.INSTANCE.show("\u540d\u989d\u6700\u591a10000");
        return Unit.INSTANCE;
    }

    public QuotaMaxTip() {
        super(1);
    }

    static {
        INSTANCE = new QuotaMaxTip();
    }
}
