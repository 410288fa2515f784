package dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.uikit.dialog.IAdDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ad dialog under the names the web commands build it with: a positive (right) button that
 * counts down and then shows the ad label, a negative (left) button, the close button and the ad
 * container. Each call goes to the {@link IAdDialog} member of the same meaning.
 * {@link DefaultImpls} holds the calls with default arguments in the form Java callers use.
 */
public interface IADDialog extends IAdDialog {

    @Override
    IADDialog setTitle(CharSequence text, float size, int textColor, Function1<? super TextView, Unit> appearanceModifier);

    @Override
    IADDialog setContent(CharSequence text, float size, int color, int gravity);

    /** Shows the dialog over the activity [context] under [tag]. */
    void show(Context context, String tag);

    default IADDialog setPositiveButton(CharSequence text, Function1<? super TextView, Unit> appearanceModify,
            Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        setRightClickListener(text, appearanceModify, clickListener);
        return this;
    }

    default IADDialog setNegativeButton(CharSequence text, Function1<? super TextView, Unit> appearanceModify,
            Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        setLeftClickListener(text, appearanceModify, clickListener);
        return this;
    }

    /** The call that puts the ad into the dialog's ad container, with the dialog as its lifecycle. */
    default IADDialog bindAd(Function2<? super ViewGroup, ? super LifecycleOwner, Unit> binder) {
        adViewCreatedListener(binder);
        return this;
    }

    default IADDialog setShowClose(boolean show) {
        isShowDismiss(show);
        return this;
    }

    /** The text the positive button shows once its countdown is over. */
    default IADDialog setAdLabel(CharSequence label) {
        setRightAfterCountDownText(label);
        return this;
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 1 of mask: default size (17); bit 3: no appearance change. */
        public static IADDialog setTitle$default(IADDialog dialog, CharSequence text, float size, int textColor,
                Function1<? super TextView, Unit> appearanceModifier, int mask, Object marker) {
            return dialog.setTitle(text, (mask & 2) != 0 ? 17f : size, textColor, (mask & 8) != 0 ? null : appearanceModifier);
        }

        /** Bit 1 of mask: no appearance change. */
        public static IADDialog setPositiveButton$default(IADDialog dialog, CharSequence text,
                Function1<? super TextView, Unit> appearanceModify,
                Function2<? super DialogFragment, ? super View, Unit> clickListener, int mask, Object marker) {
            return dialog.setPositiveButton(text, (mask & 2) != 0 ? null : appearanceModify, clickListener);
        }
    }
}
