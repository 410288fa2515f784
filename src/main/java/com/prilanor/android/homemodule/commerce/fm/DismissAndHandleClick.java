/*
 * Dismisses a dialog and then asks AppRouter to navigate back when the dialog is clicked, as a
 * two-argument Kotlin function. invoke hands the dialog and clicked view to dismissAndRun, which
 * does the work. The class has no fields, so the single INSTANCE can be shared by every caller.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

/**
 * 关闭弹窗并处理
 */
public final class DismissAndHandleClick extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final DismissAndHandleClick INSTANCE = new DismissAndHandleClick();

    public final void dismissAndRun (DialogFragment dialog, View it) {
        // Dismissal comes before navigation, so the dialog is already being closed when the router
        // moves back.
        dialog.dismiss();
        AppRouter.Companion.navigateBack();
    }

    public DismissAndHandleClick() {
        // Arity 2 tells the Kotlin Lambda base how many parameters invoke takes.
        super(2);
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        dismissAndRun(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
