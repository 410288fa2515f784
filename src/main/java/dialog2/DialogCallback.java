package dialog2;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
    default void onCancel() {
    }

    /** The dialog went away, however it was closed. */
    default void onDismiss() {
    }

    void onConfirm();

    void onError(@NotNull String str);
}
