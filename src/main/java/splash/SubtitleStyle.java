/*
 * Shared Function1 that restyles a TextView with 13sp grey text, which PrivacyServiceImpl applies
 * to the dialog's left button.
 */
package splash;

import android.graphics.Color;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubtitleStyle extends Lambda implements Function1 {
    public static final SubtitleStyle INSTANCE = new SubtitleStyle();

    public final void applyStyle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        textView.setTextSize(13.0f);
        // parseColor reads #RRGGBB, so #939393 is an opaque grey whose red, green and blue
        // channels are each 0x93, or 147.
        textView.setTextColor(Color.parseColor("#939393"));
    }

    @Override
    public Object invoke(Object obj) {
        applyStyle((TextView) obj);
        return Unit.INSTANCE;
    }

    public SubtitleStyle() {
        super(1);
    }
}
