/*
 * Runs when the user accepts the privacy dialog: it records the agreement, closes the activity's
 * task affinity, clears the VIP flag and routes to the launch screen. It is invoked as a Function2
 * with the dialog and the clicked view, and both are only null-checked.
 */
package splash;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import app.constant.AppState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;
import utils.KvStore;

public final class AgreeAction extends Lambda implements Function2 {
    public final AppCompatActivity activity;

    public final void accept(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        KvStore.INSTANCE.putBoolean("is_agree_pri", true);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, and navigation then opens the launch route afresh.
        this.activity.finishAffinity();
        AppState.INSTANCE.setVipFlag(false);
        AppRouter.INSTANCE.navigate("/app/launch");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept((DialogFragment) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    public AgreeAction(AppCompatActivity appCompatActivity) {
        super(2);
        this.activity = appCompatActivity;
    }
}
