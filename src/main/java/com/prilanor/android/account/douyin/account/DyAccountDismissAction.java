/*
 * Dialog button callback that dismisses the dialog it receives and ignores the clicked view; its
 * single shared instance serves as the unbind dialog's cancel action.
 */
package com.prilanor.android.account.douyin.account;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DyAccountDismissAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final DyAccountDismissAction INSTANCE = new DyAccountDismissAction();
    DyAccountDismissAction() {
        // Arity 2 tells Kotlin's Lambda base that this takes two arguments, matching Function2.
        super(2);
    }

    @Override
    public final Unit invoke(DialogFragment dialogFragment, View contentView) {
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }
}
