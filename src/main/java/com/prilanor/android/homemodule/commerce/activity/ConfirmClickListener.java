/*
 * Adapts a no-argument action into a two-argument dialog click callback: it runs the action, then
 * dismisses the dialog. CommerceActivity uses it as the confirm button of its leave dialog.
 */
package com.prilanor.android.homemodule.commerce.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda implements Function2 {
    public final Function0 action;

    public final void invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        action.invoke();
        dialogFragment.dismiss();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the untyped arguments, so a caller passing anything else fails with
        // ClassCastException.
        invoke((DialogFragment) o, (View) o1);
        return Unit.INSTANCE;
    }

    public ConfirmClickListener(Function0 action) {
        super(2);
        this.action = action;
    }
}
