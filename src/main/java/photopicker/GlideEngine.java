package photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0016J \u0010\f\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0011\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0012\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016\u00a8\u0006\u0014", d2 = {"Lcom/prilanor/android/photopicker/GlideEngine;",
        "Lcom/huantansheng/easyphotos/engine/ImageEngine;", "()V", "getCacheBitmap", "Landroid/graphics/Bitmap;",
        "context", "Landroid/content/Context;", "uri", "Landroid/net/Uri;", "width", "", "height", "loadGif", "",
        "gifUri", "imageView", "Landroid/widget/ImageView;", "loadGifAsBitmap", "loadPhoto", "Companion",
        "photoPicker_release"}, k = 1, mv = {1, 4, 2})
public final class GlideEngine implements com.huantansheng.easyphotos.engine.ImageEngine {
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @org.jetbrains.annotations.NotNull
    public static final Lazy lazyInstance$delegate = LazyKt.lazy(InstanceFactory.INSTANCE);

    public GlideEngine() {
    }

    public GlideEngine(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @kotlin.jvm.JvmStatic
        public static void prepare() {
        }

        @org.jetbrains.annotations.NotNull
        public final GlideEngine getInstance() {
            Lazy lazy = GlideEngine.getLazyInstance$delegate();
            Companion companion = GlideEngine.Companion;
            return (GlideEngine) lazy.getValue();
        }
    }

    // Loads the URI as an animated GIF.
    @Override // com.huantansheng.easyphotos.engine.ImageEngine
    public void loadGif(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Uri uri, @org.jetbrains.annotations.NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "gifUri");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.bumptech.glide.Glide.with(context).asGif().load(uri).into(imageView);
    }

    // Loads the GIF as a still bitmap.
    @Override // com.huantansheng.easyphotos.engine.ImageEngine
    public void loadGifAsBitmap(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Uri uri, @org.jetbrains.annotations.NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "gifUri");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.bumptech.glide.Glide.with(context).asBitmap().load(uri).into(imageView);
    }

    // Loads a photo.
    @Override // com.huantansheng.easyphotos.engine.ImageEngine
    public void loadPhoto(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Uri uri, @org.jetbrains.annotations.NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.bumptech.glide.Glide.with(context).load(uri).into(imageView);
    }

    // Loads the image as a bitmap of the given size, blocking until done.
    @Override // com.huantansheng.easyphotos.engine.ImageEngine
    @org.jetbrains.annotations.NotNull
    public Bitmap getCacheBitmap(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Uri uri, int i, int i2) throws InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Object bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(uri).submit(i, i2).get();
        Intrinsics.checkNotNullExpressionValue(bitmap, "Glide.with(context).asBi\u2026bmit(width, height).get()");
        return (Bitmap) bitmap;
    }

    public static final Lazy getLazyInstance$delegate() {
        return lazyInstance$delegate;
    }

    @org.jetbrains.annotations.NotNull
    public static final GlideEngine getInstance() {
        return Companion.getInstance();
    }
}
