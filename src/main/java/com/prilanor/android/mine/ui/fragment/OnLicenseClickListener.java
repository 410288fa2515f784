/*
 * Opens a web page at the configured base URL plus "app/identityinformaiton" when the flLicense
 * view is clicked; the stateless INSTANCE is shared, and invoke forwards to onClick.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.config.UrlConfig;

import kotlin.Unit;

import router.AppRouter;

public final class OnLicenseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnLicenseClickListener INSTANCE = new OnLicenseClickListener();

    public OnLicenseClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View view) {
        // No slash is inserted, so the base must end with one: "X/" gives
        // "X/app/identityinformaiton".
        AppRouter.navigator.openUrl(UrlConfig.Companion.getBaseUrl() + "app/identityinformaiton");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
