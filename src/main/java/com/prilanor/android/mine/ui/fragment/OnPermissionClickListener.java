/*
 * Routes to the "/permission/setting" screen when the flPermission view is clicked, using one
 * stateless shared INSTANCE; invoke forwards to onClick and returns Unit.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

public final class OnPermissionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OnPermissionClickListener INSTANCE = new OnPermissionClickListener();

    public OnPermissionClickListener() {
        super(1);
    }

    public final void onClick(@Nullable View view) {
        AppRouter.navigator.navigate("/permission/setting");
    }

    @Override
    public Unit invoke(View view) {
        // The view argument is ignored, so a null view still navigates.
        onClick(view);
        return Unit.INSTANCE;
    }
}
