/*
 * Converts the picker library's selection into PhotoResult items and forwards them, or a cancel,
 * to the PhotoSelectedCallback given at construction. When that callback is null, both results and
 * cancels are dropped without effect.
 */
package photopicker;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultiPhotoCallback extends com.huantansheng.easyphotos.callback.SelectCallback {
    public final PhotoSelectedCallback photoSelectedCallback;

    public MultiPhotoCallback(PhotoSelectedCallback photoSelectedCallback) {
        this.photoSelectedCallback = photoSelectedCallback;
    }

    @Override
    public void onResult(@org.jetbrains.annotations.Nullable ArrayList<Photo> photos, boolean isOriginal) {

        PhotoSelectedCallback photoSelectedCallback = this.photoSelectedCallback;
        if (photoSelectedCallback != null) {
            List<PhotoResult> results = null;
            // A null photo list reaches the callback as null, not as an empty list, and the
            // isOriginal flag is never passed on.
            if (photos != null) {
                // Since photos is a Collection, collectionSizeOrDefault returns photos.size(), so
                // the list is presized exactly and the default of 10 is not used.
                ArrayList<PhotoResult> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                Iterator<Photo> it = photos.iterator();
                while (it.hasNext()) {
                    Photo photo = it.next();
                    converted.add(new PhotoResult(photo.uri, photo.path, photo.size, photo.type));
                }
                results = converted;
            }
            photoSelectedCallback.onResult(results);
        }
    }

    @Override
    public void onCancel() {
        PhotoSelectedCallback photoSelectedCallback = this.photoSelectedCallback;
        if (photoSelectedCallback != null) {
            photoSelectedCallback.onCancel();
        }
    }
}
