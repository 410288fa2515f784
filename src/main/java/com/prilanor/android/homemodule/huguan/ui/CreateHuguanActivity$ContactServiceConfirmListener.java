/*
 * A two-argument dialog callback whose onClick first dismisses the dialog and then calls
 * AppRouter.contactService(). failPay uses the shared INSTANCE as the left button. invoke only
 * casts the two untyped arguments and returns Unit.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import router.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreateHuguanActivity$ContactServiceConfirmListener extends Lambda implements Function2 {
    public static final CreateHuguanActivity$ContactServiceConfirmListener INSTANCE = new CreateHuguanActivity$ContactServiceConfirmListener();

    public CreateHuguanActivity$ContactServiceConfirmListener() {
        super(2);
    }

    public final void onClick(@NotNull DialogFragment $receiver, @NotNull View it) {
        $receiver.dismiss();
        AppRouter.INSTANCE.contactService();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onClick((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }

}
