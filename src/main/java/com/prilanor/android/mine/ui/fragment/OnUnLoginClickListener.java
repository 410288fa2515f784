/*
 * Fetches the current Router from RouterHolder on each click of the unLoginCl view and calls its
 * navigate with the default argument; the stateless INSTANCE is shared, and invoke forwards to
 * onClick.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.router.Router;
import app.router.RouterHolder;

public final class OnUnLoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnUnLoginClickListener INSTANCE = new OnUnLoginClickListener();

    public OnUnLoginClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View view) {
        // The router is looked up per click rather than stored, so whichever router the holder has
        // at click time is used.
        Router replaceRouter = RouterHolder.companion.getRouter();
        // When the holder has no router, the click does nothing.
        if (replaceRouter != null) {
            // mask 1: the int argument takes its default value
            Router.DefaultImpls.navigate$default(replaceRouter, 0, 1, null);
        }
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
