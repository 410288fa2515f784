/*
 * Only dismisses the dialog on click, with no navigation, so the screen beneath stays open. invoke
 * forwards to dismissDialog and returns Unit. With no fields, the one INSTANCE can be shared.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * 仅关闭弹窗
 */
public final class DismissDialogClick extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final DismissDialogClick INSTANCE = new DismissDialogClick();

    /**
     * The view parameter exists only to fit Function2 and is ignored.
     */
    public final void dismissDialog (DialogFragment dialog, View it) {
        dialog.dismiss();
    }

    public DismissDialogClick() {
        super(2);
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        dismissDialog(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
