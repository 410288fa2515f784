/*
 * An adapter that the activity's seven-argument showDialog attaches to the dialog's left-hand
 * button. It captures the full set of dialog arguments, but invoke just casts the dialog and view
 * and forwards them through dispatchConfirm to the stored left-click callback.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreateHuguanActivity$DialogConfirmWrapper extends Lambda implements Function2 {
    /**
     * Only $leftClick is read when the button fires; the other captured values are kept as fields.
     */
    public final String $title;
    public final String $msg;
    public final int $gravity;
    public final String $leftBtnStr;
    public final Function2 $leftClick;
    public final String $rightBtnStr;
    public final Function2 $rightClick;

    public CreateHuguanActivity$DialogConfirmWrapper(String $title, String $msg, int $gravity, String $leftBtnStr, Function2 $leftClick, String $rightBtnStr, Function2 $rightClick) {
        super(2);
        this.$title = $title;
        this.$msg = $msg;
        this.$gravity = $gravity;
        this.$leftBtnStr = $leftBtnStr;
        this.$leftClick = $leftClick;
        this.$rightBtnStr = $rightBtnStr;
        this.$rightClick = $rightClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        dispatchConfirm((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }

    public final void dispatchConfirm(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        // The wrapped callback's result is discarded; invoke returns Unit.INSTANCE.
        $leftClick.invoke(dialogFragment, view);
    }

}
