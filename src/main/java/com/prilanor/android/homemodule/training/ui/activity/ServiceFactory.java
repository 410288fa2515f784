/*
 * Supplies a new PayDialogProvider each time it is invoked; INSTANCE is the one shared no-argument
 * function that the activity passes to a lazy delegate, so the provider is built only on first
 * use.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.prilanor.android.common.provider.PayDialogProvider;

final class ServiceFactory extends Lambda<PayDialogProvider> implements Function0<PayDialogProvider> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    @NotNull
    public final PayDialogProvider invoke() {
        return new PayDialogProvider();
    }

    ServiceFactory() {
        super(0);
    }
}
