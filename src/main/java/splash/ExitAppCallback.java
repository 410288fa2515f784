/*
 * Left-button handler for the privacy dialog: built with a non-zero flag, it ends the process;
 * built with zero, the click does nothing here.
 */
package splash;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ExitAppCallback extends Lambda implements Function2 {
    public final int exitRequested;

    public final void exitIfRequested(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Zero matches the "continue browsing" label that PrivacyServiceImpl picks for i == 0, and
        // any other value exits.
        if (this.exitRequested != 0) {
            System.exit(0);
            // The throw is reached only if System.exit returns, which it does not do in a normal
            // run.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        exitIfRequested((DialogFragment) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    public ExitAppCallback(int i) {
        super(2);
        this.exitRequested = i;
    }
}
