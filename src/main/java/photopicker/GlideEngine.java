package photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import fi.DefaultConstructorMarker;
import fi.Intrinsics;

import java.util.concurrent.ExecutionException;

import kh.Lazy;
import kh.LazyKt;
import kh.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0016J \u0010\f\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0011\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0012\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016\u00a8\u0006\u0014", d2 = {"Lcom/prilanor/android/photopicker/GlideEngine;",
        "Lcom/huantansheng/easyphotos/engine/ImageEngine;", "()V", "getCacheBitmap", "Landroid/graphics/Bitmap;",
        "context", "Landroid/content/Context;", "uri", "Landroid/net/Uri;", "width", "", "height", "loadGif", "",
        "gifUri", "imageView", "Landroid/widget/ImageView;", "loadGifAsBitmap", "loadPhoto", "Companion",
        "photoPicker_release"}, k = 1, mv = {1, 4, 2})
public final class GlideEngine implements g7.a {
    @bl.NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @bl.NotNull
    public static final Lazy lazyInstance$delegate = LazyKt.a(InstanceFactory.INSTANCE);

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

        @di.k_2
        public static void prepare() {
        }

        @bl.NotNull
        public final GlideEngine getInstance() {
            Lazy lazy = GlideEngine.getLazyInstance$delegate();
            Companion companion = GlideEngine.Companion;
            return (GlideEngine) lazy.getValue();
        }
    }

    // Loads the URI as an animated GIF.
    @Override // g7.a
    public void b(@bl.NotNull Context context, @bl.NotNull Uri uri, @bl.NotNull ImageView imageView) {
        Intrinsics.e(context, "context");
        Intrinsics.e(uri, "gifUri");
        Intrinsics.e(imageView, "imageView");
        w1.b.e(context).e().a(uri).a(imageView);
    }

    // Loads the GIF as a still bitmap.
    @Override // g7.a
    public void c(@bl.NotNull Context context, @bl.NotNull Uri uri, @bl.NotNull ImageView imageView) {
        Intrinsics.e(context, "context");
        Intrinsics.e(uri, "gifUri");
        Intrinsics.e(imageView, "imageView");
        w1.b.e(context).a().a(uri).a(imageView);
    }

    // Loads a photo.
    @Override // g7.a
    public void a(@bl.NotNull Context context, @bl.NotNull Uri uri, @bl.NotNull ImageView imageView) {
        Intrinsics.e(context, "context");
        Intrinsics.e(uri, "uri");
        Intrinsics.e(imageView, "imageView");
        w1.b.e(context).a(uri).a(imageView);
    }

    // Loads the image as a bitmap of the given size, blocking until done.
    @Override // g7.a
    @bl.NotNull
    public Bitmap a(@bl.NotNull Context context, @bl.NotNull Uri uri, int i, int i2) throws InterruptedException, ExecutionException {
        Intrinsics.e(context, "context");
        Intrinsics.e(uri, "uri");
        Object bitmap = w1.b.e(context).a().a(uri).f(i, i2).get();
        Intrinsics.d(bitmap, "Glide.with(context).asBi\u2026bmit(width, height).get()");
        return (Bitmap) bitmap;
    }

    public static final Lazy getLazyInstance$delegate() {
        return lazyInstance$delegate;
    }

    @bl.NotNull
    public static final GlideEngine getInstance() {
        return Companion.getInstance();
    }
}
