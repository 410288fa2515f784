/*
 * Receives a picker outcome: either a cancel or a result list that may be null.
 */
package photopicker;

import java.util.List;

public interface PhotoSelectedCallback {
    void onCancel();

    void onResult(@org.jetbrains.annotations.Nullable List<PhotoResult> list);
}
