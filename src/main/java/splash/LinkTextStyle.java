/*
 * Styles the dialog's content TextView so the links in it respond to taps and the text aligns to
 * the start edge. One shared INSTANCE is passed to the dialog as a Function1.
 */
package splash;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LinkTextStyle extends Lambda implements Function1 {
    public static final LinkTextStyle INSTANCE = new LinkTextStyle();

    public final void applyStyle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        // Without LinkMovementMethod, the URL spans produced by Html.fromHtml are shown but do not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setGravity(Gravity.START);
    }

    @Override
    public Object invoke(Object obj) {
        applyStyle((TextView) obj);
        return Unit.INSTANCE;
    }

    public LinkTextStyle() {
        super(1);
    }
}
