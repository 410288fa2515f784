/*
 * Exposes the adViewProviderCall property of one QdSusRequestDialog as a bound Kotlin mutable
 * property reference, so callers can read or replace it through get and set.
 */
package dialog2;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.common.dialog.QdSusRequestDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AdViewProviderProperty extends MutablePropertyReference0Impl {
    @Override // kotlin.jvm.internal.MutablePropertyReference0Impl
    @Nullable
    public Object get() {
        return QdSusRequestDialog.getAdViewProviderCall((QdSusRequestDialog) this.receiver);
    }

    @Override // kotlin.jvm.internal.MutablePropertyReference0Impl
    public void set(@Nullable Object obj) {
        // The value must be a Function2 or null, because any other object makes this cast throw a
        // ClassCastException.
        QdSusRequestDialog.setAdViewProviderCall((QdSusRequestDialog) this.receiver, (Function2) obj);
    }

    public AdViewProviderProperty(QdSusRequestDialog qdSusRequestDialog) {
        super(qdSusRequestDialog, QdSusRequestDialog.class, "adViewProviderCall", "getAdViewProviderCall()Lkotlin/jvm/functions/Function2;", 0);
    }
}
