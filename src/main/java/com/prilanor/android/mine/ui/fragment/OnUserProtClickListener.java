/*
 * Opens the protocol page whose address comes from the cached URL list when the flUserProt view is
 * clicked; the stateless INSTANCE is shared, and invoke forwards to onClick.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

import app.common2.UrlListStore;

public final class OnUserProtClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnUserProtClickListener INSTANCE = new OnUserProtClickListener();

    public OnUserProtClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View view) {
        // The cached list is read at click time, so a list cached after binding is still used.
        AppRouter.navigator.openUrl(UrlListStore.Companion.getCachedUrlList().getProtocolUrl());
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
