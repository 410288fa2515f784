/*
 * Only dismisses the given dialog on click, as a two-argument Kotlin function. invoke calls
 * dismissDialogJ and returns Unit. The class has no fields, so one INSTANCE serves every use.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissOnlyClickJ extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final DismissOnlyClickJ INSTANCE = new DismissOnlyClickJ();

    /**
     * The view is ignored; only the dialog is acted on.
     */
    public final void dismissDialogJ (DialogFragment dialog, View it) {
        dialog.dismiss();
    }

    public DismissOnlyClickJ() {
        super(2);
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        dismissDialogJ(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
