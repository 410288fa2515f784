/*
 * Shows one fixed toast and ignores its argument. The quota input takes this shared INSTANCE as
 * its last tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class QuotaMinInputTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final QuotaMinInputTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        // The message ends in 1, the quota lower bound and step passed in the input config.
        ToastManager.INSTANCE.show("\u540d\u989d\u6700\u5c111");
        return Unit.INSTANCE;
    }

    public QuotaMinInputTip() {
        super(1);
    }

    static {
        INSTANCE = new QuotaMinInputTip();
    }
}
