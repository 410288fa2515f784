/*
 * Shared Function1 that sets a TextView to 15sp, used by PrivacyServiceImpl for the agree button,
 * and leaves colour untouched.
 */
package splash;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleStyle extends Lambda implements Function1 {
    public static final TitleStyle INSTANCE = new TitleStyle();

    public final void applyStyle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        // The float overload reads the value in scaled pixels, so the size follows the user's
        // font-size setting.
        textView.setTextSize(15.0f);
    }

    @Override
    public Object invoke(Object obj) {
        applyStyle((TextView) obj);
        return Unit.INSTANCE;
    }

    public TitleStyle() {
        super(1);
    }
}
