package dialog2;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
    void onCancel();

    void onConfirm();

    void onError(@NotNull String str);
}
