/*
 * Entry points for picking photos, either from the album with a count or from the camera, each
 * reporting through a callback that may be null.
 */
package photopicker;

import android.content.Context;

public interface PickerApi {
    void openAlbum(@org.jetbrains.annotations.NotNull Context context, int i, @org.jetbrains.annotations.Nullable PhotoSelectedCallback photoSelectedCallback);

    void openCamera(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable PhotoSelectedCallback photoSelectedCallback);
}
