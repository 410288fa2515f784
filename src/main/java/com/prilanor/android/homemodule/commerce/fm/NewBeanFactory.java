/*
 * A zero-argument Kotlin function that builds a PublishFormModel. Each call to invoke returns a
 * new object, so callers never share one model.
 */
package com.prilanor.android.homemodule.commerce.fm;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import publish.PublishFormModel;

public final class NewBeanFactory extends Lambda<PublishFormModel> implements Function0<PublishFormModel> {

    public static final NewBeanFactory INSTANCE = new NewBeanFactory();

    public NewBeanFactory() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    @NotNull
    @Override
    public final PublishFormModel invoke() {
        return new PublishFormModel();
    }

}
