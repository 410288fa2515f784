/*
 * Routes to the "/aboutPrilanor/index" screen when the bound flAboutApp view is clicked, using one
 * stateless INSTANCE shared by every binding; invoke forwards to onClick and returns Unit.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

public final class OnAboutAppClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnAboutAppClickListener INSTANCE = new OnAboutAppClickListener();

    public OnAboutAppClickListener() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    public final void onClick(@Nullable View view) {
        AppRouter.navigator.navigate("/aboutPrilanor/index");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
