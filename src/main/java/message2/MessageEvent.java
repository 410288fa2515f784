/*
 * Handles view-model events for a BaseMvvmFragment. The parent MineModel handles every type first,
 * and the show_clean_dialog type then also opens the read-all confirmation on a MessageFragment.
 */
package message2;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;
import com.prilanor.android.module_message.fragment.MessageFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.MineModel;

public final class MessageEvent extends MineModel {
    @NotNull
    public static final String SHOW_CLEAN_DIALOG_TYPE = "show_clean_dialog";
    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // net.MineModel
    public void handleEvent(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment, @NotNull String str) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        Intrinsics.checkNotNullParameter(str, "type");
        super.handleEvent(baseMvvmFragment, str);
        // Both the hash test and equals must pass, and equals limits the branch to the exact
        // SHOW_CLEAN_DIALOG_TYPE string.
        if (str.hashCode() == -1538432512 && str.equals(SHOW_CLEAN_DIALOG_TYPE)) {
            showCleanDialog(baseMvvmFragment);
        }
    }

    public final void showCleanDialog(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        // Any other fragment type is ignored without error, so outside MessageFragment this event
        // does nothing.
        if (baseMvvmFragment instanceof MessageFragment) {
            ((MessageFragment) baseMvvmFragment).showReadAllConfirm();
        }
    }
}
