/*
 * Holds the same set of values as ForwardToFirstClick: message, label, code, title, tag and two
 * dialog click actions. On click it runs secondAction. invoke passes the dialog and view unchanged
 * to forwardToSecond. The values are fixed at construction, so a new instance is built for each
 * configuration.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ForwardToSecondClick extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public final String message;
    public final String label;
    public final int code;
    public final String title;
    public final Function2<DialogFragment, View, Unit> firstAction;
    public final String tag;
    /**
     * The action run on every click; if it is null, invoke throws a NullPointerException.
     */
    public final Function2<DialogFragment, View, Unit> secondAction;

    public final void forwardToSecond(DialogFragment dialogFragment, View view) {
        // The wrapped action's result is dropped, and Unit.INSTANCE is returned.
        secondAction.invoke(dialogFragment, view);
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        forwardToSecond(dialogFragment, view);
        return Unit.INSTANCE;
    }

    public ForwardToSecondClick(String message, String label, int code, String title,
                         Function2<DialogFragment, View, Unit> firstAction, String tag, Function2<DialogFragment, View, Unit> secondAction) {
        // Arity 2 tells the Kotlin Lambda base how many parameters invoke takes.
        super(2);
        this.message = message;
        this.label = label;
        this.code = code;
        this.title = title;
        this.firstAction = firstAction;
        this.tag = tag;
        this.secondAction = secondAction;
    }
}
