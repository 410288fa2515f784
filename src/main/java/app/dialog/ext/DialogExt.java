package app.dialog.ext;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.dialog.DialogExtensions;

/** The ad alert dialog's title, confirm (positive) and cancel (negative) setters, default-argument form (see DialogExtensions). */
public final class DialogExt {
    private DialogExt() {
    }

    public static QDCommonADDialog title$default(QDCommonADDialog dialog, CharSequence title, float size, int color,
            Function1<? super TextView, Unit> modifier, int mask, Object marker) {
        return DialogExtensions.setTitle(dialog, title, size, color, modifier, mask, marker);
    }

    public static QDCommonADDialog positiveButton$default(QDCommonADDialog dialog, CharSequence text, Function1<? super TextView, Unit> modifier,
            Function2<? super DialogFragment, ? super View, Unit> listener, int mask, Object marker) {
        return DialogExtensions.setPrimaryButton(dialog, text, modifier, listener, mask, marker);
    }

    public static QDCommonADDialog negativeButton$default(QDCommonADDialog dialog, CharSequence text, Function1<? super TextView, Unit> modifier,
            Function2<? super DialogFragment, ? super View, Unit> listener, int mask, Object marker) {
        return DialogExtensions.setSecondaryButton(dialog, text, modifier, listener, mask, marker);
    }
}
