/*
 * Shows the same fixed toast as QuotaMinInputTip. The quota input takes this INSTANCE as its
 * second tip callback.
 */
package com.prilanor.android.homemodule.cattlepeople.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import toast.ToastManager;

public final class QuotaMinTip extends Lambda<Unit> implements Function1<String, Unit> {
    public static final QuotaMinTip INSTANCE;

    @Override
    public Unit invoke(@NotNull String it) {
        ToastManager.INSTANCE.show("\u540d\u989d\u6700\u5c111");
        return Unit.INSTANCE;
    }

    public QuotaMinTip() {
        super(1);
    }

    static {
        // Created once when the class loads, so every configured quota input shares this one
        // object.
        INSTANCE = new QuotaMinTip();
    }
}
