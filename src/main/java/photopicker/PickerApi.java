package photopicker;

import android.content.Context;

public interface PickerApi {
    /**
     * Callback may be null; EasyPhotoApi rejects counts below 1.
     */
    void openAlbum(@bl.NotNull Context context, int i, @bl.Nullable PhotoSelectedCallback photoSelectedCallback);

    void openCamera(@bl.NotNull Context context, @bl.Nullable PhotoSelectedCallback photoSelectedCallback);
}
