package display;

import android.content.Context;

/** Tells the height of the display a context shows on, in pixels. */
public interface DisplayHeightProvider {
    int getDisplayHeight(Context context);
}
