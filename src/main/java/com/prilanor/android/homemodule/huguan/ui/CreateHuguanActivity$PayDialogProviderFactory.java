/*
 * A zero-argument factory that the activity hands to LazyKt.lazy for its iPayDialogProvider field.
 * Each invoke builds a new PayDialogProvider. Through the lazy wrapper, it runs only on the first
 * getValue, which happens when a recharge dialog is first shown.
 */
package com.prilanor.android.homemodule.huguan.ui;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.common.provider.PayDialogProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateHuguanActivity$PayDialogProviderFactory extends Lambda<PayDialogProvider> implements Function0<PayDialogProvider> {
    public static final CreateHuguanActivity$PayDialogProviderFactory INSTANCE = new CreateHuguanActivity$PayDialogProviderFactory();

    public CreateHuguanActivity$PayDialogProviderFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final PayDialogProvider invoke() {
        return new PayDialogProvider();
    }
}
