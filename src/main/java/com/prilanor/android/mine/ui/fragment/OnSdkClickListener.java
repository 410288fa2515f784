/*
 * Opens a web page at the configured base URL plus "app/sdk" when the flSDK view is clicked; the
 * stateless INSTANCE is shared, and invoke forwards to onClick.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.config.UrlConfig;

import kotlin.Unit;

import router.AppRouter;

public final class OnSdkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnSdkClickListener INSTANCE = new OnSdkClickListener();

    public OnSdkClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View view) {
        // Concatenation adds no slash, so a base of "X/" yields "X/app/sdk".
        AppRouter.navigator.openUrl(UrlConfig.Companion.getBaseUrl() + "app/sdk");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
