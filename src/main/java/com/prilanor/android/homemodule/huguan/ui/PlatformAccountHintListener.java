/*
 * Shows a fixed toast message whenever it is invoked as a one-argument Kotlin function, such as a
 * click handler; the generic invoke casts its argument to View and returns Unit.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import toast.ToastManager;

public final class PlatformAccountHintListener extends Lambda implements Function1 {

    /**
     * The handler keeps no state, so one shared instance serves every caller.
     */
    public static final PlatformAccountHintListener INSTANCE = new PlatformAccountHintListener();

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public PlatformAccountHintListener() {
        super(1);
    }

    /**
     * The view argument is ignored and may be null.
     */
    public final void invoke(@Nullable View view) {
        ToastManager.instance.show("\u53ef\u6dfb\u52a0\u5728\u5e94\u7528\u5185\u4f7f\u7528\u7684\u5404\u5e73\u53f0\u8d26\u53f7");
    }
}
