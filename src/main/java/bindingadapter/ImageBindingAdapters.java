package bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image binding adapters the generated binding classes call. Sizes are in design px (750 wide). */
public class ImageBindingAdapters {

    @BindingAdapter("drawable")
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Loads the image at url; an empty url clears the view. */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /**
     * Loads url cropped to the view with corners of radius (design px; half the side gives a
     * circle). The placeholder shows while loading and stays when url is empty or fails.
     * style is the callers' corner style value and is passed through unchanged (all corners).
     */
    @BindingAdapter(value = {"imageUrl", "radius", "style", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView view, String url, int radius, int style, Drawable placeholder) {
        loadRoundedImage(view, url, radius, style, placeholder);
    }

    @BindingAdapter(value = {"roundedUrl", "radius", "style", "placeholder"}, requireAll = false)
    public static void loadRoundedImage(ImageView view, String url, int radius, int style, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        int px = Math.max(1, DimenBindingAdapters.toPx(view, radius));
        Glide.with(view).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(px))
                .into(view);
    }
}
