package photopicker;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u001a\u0010\r\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/prilanor/android/photopicker/EasyPhotoApi;",
        "Lcom/prilanor/android/photopicker/IPicker;", "()V", "fileAuthority", "", "openAlbum", "", "context",
        "Landroid/content/Context;", "count", "", "photoSelectedCallBack",
        "Lcom/prilanor/android/photopicker/PhotoSelectedCallback;", "openCamera", "photoPicker_release"}, k = 1, mv = {1,
        4, 2})
public final class EasyPhotoApi implements PickerApi {
    public final String fileAuthority = PickerSupport.Companion.getContext().getPackageName() + ".fileprovider";

    @Override
    public void openCamera(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable PhotoSelectedCallback photoSelectedCallBack) {

        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        Intrinsics.checkNotNullParameter(context, "context");
        if (((Object) context) instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((Fragment) (Object) context, false);
        } else if (context instanceof FragmentActivity) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((FragmentActivity) context, false);
        } else {
            throw new IllegalArgumentException("使用fragment 或者 activity context");
        }
        builder.setFileProviderAuthority(this.fileAuthority).setPuzzleMenu(false).start(new SinglePhotoCallback(photoSelectedCallBack));
    }

    @Override
    public void openAlbum(@org.jetbrains.annotations.NotNull Context context, int i, @org.jetbrains.annotations.Nullable PhotoSelectedCallback photoSelectedCallBack) {

        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        Intrinsics.checkNotNullParameter(context, "context");
        if (i < 1) {
            throw new IllegalArgumentException("图片选择至少一张!");
        }
        if (((Object) context) instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((Fragment) (Object) context, false, false, GlideEngine.Companion.getInstance());
        } else if (context instanceof FragmentActivity) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((FragmentActivity) context, false, false, GlideEngine.Companion.getInstance());
        } else {
            throw new IllegalArgumentException("使用fragment 或者 activity context");
        }
        builder.setFileProviderAuthority(this.fileAuthority).setCount(i).setPuzzleMenu(false).start(new MultiPhotoCallback(photoSelectedCallBack));
    }
}
