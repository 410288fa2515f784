package ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Title and button setters of the ad alert dialog in the compiler's default-argument form: bit 1
 * of mask leaves the title size at 17 (setTitle) or the button without a text modifier
 * (setPrimaryButton / setSecondaryButton), bit 3 leaves the title without a modifier.
 */
public final class DialogExtensions {
    public static final float DEFAULT_TITLE_SIZE = 17f;

    private DialogExtensions() {
    }

    public static QDCommonADDialog setTitle(QDCommonADDialog dialog, CharSequence title, float size, int color,
            Function1<? super TextView, Unit> modifier, int mask, Object marker) {
        if ((mask & 2) != 0) {
            size = DEFAULT_TITLE_SIZE;
        }
        if ((mask & 8) != 0) {
            modifier = null;
        }
        return dialog.setTitle(title, size, color, modifier);
    }

    public static QDCommonADDialog setPrimaryButton(QDCommonADDialog dialog, CharSequence text, Function1<? super TextView, Unit> modifier,
            Function2<? super DialogFragment, ? super View, Unit> listener, int mask, Object marker) {
        if ((mask & 2) != 0) {
            modifier = null;
        }
        return dialog.setPrimaryButton(text, modifier, listener);
    }

    public static QDCommonADDialog setSecondaryButton(QDCommonADDialog dialog, CharSequence text, Function1<? super TextView, Unit> modifier,
            Function2<? super DialogFragment, ? super View, Unit> listener, int mask, Object marker) {
        if ((mask & 2) != 0) {
            modifier = null;
        }
        return dialog.setSecondaryButton(text, modifier, listener);
    }
}
