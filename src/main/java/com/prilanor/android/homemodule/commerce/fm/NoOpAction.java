/*
 * A zero-argument Kotlin function that does nothing and returns Unit. It is used where an action
 * is required but nothing should happen.
 */
package com.prilanor.android.homemodule.commerce.fm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * 空操作的处理
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void noOp () {
    }

    public NoOpAction() {
        // Arity 0 matches the parameterless invoke.
        super(0);
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

}
