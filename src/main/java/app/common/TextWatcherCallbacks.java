/*
 * Keeps up to three optional text-change callbacks in mutable public fields. Null-accepting
 * setters and null-rejecting registration methods write the same storage. Nothing here invokes the
 * callbacks; the getters hand them back for a caller to run.
 */
package app.common;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the optional callbacks of a TextWatcher.
 */
public final class TextWatcherCallbacks {
    /**
     * Each field is public as well as behind accessors, so any path writes the same slot; null
     * means no callback is registered.
     */
    @Nullable
    public Function1<? super Editable, Unit> afterTextChanged;

    @Nullable
    public Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeTextChanged;

    @Nullable
    public Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onTextChanged;

    @Nullable
    public final Function1<Editable, Unit> getAfterTextChanged() {
        // The unchecked cast narrows the wildcard type to Editable. This holds because a function
        // accepting any supertype of Editable also accepts an Editable.
        return (Function1<Editable, Unit>) this.afterTextChanged;
    }

    public final void setAfterTextChanged(@Nullable Function1<? super Editable, Unit> afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    @Nullable
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> getBeforeTextChanged() {
        // The same narrowing applies to the four-argument form, whose arguments are the text
        // followed by three integers.
        return (Function4<CharSequence, Integer, Integer, Integer, Unit>) this.beforeTextChanged;
    }

    public final void setBeforeTextChanged(@Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeTextChanged) {
        this.beforeTextChanged = beforeTextChanged;
    }

    @Nullable
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> getOnTextChanged() {
        return (Function4<CharSequence, Integer, Integer, Integer, Unit>) this.onTextChanged;
    }

    public final void setOnTextChanged(@Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public final void beforeTextChanged(@NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        // A null action throws here, so these methods cannot clear a callback; passing null to the
        // matching setter does that.
        Intrinsics.checkNotNullParameter(action, "action");
        this.beforeTextChanged = action;
    }

    public final void onTextChanged(@NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onTextChanged = action;
    }

    /**
     * Each call replaces the stored action, so registering twice keeps only the later one rather
     * than running both.
     */
    public final void afterTextChanged(@NotNull Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.afterTextChanged = action;
    }
}
