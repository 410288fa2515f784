/*
 * Sets up an activity's window for each screen orientation. In portrait, the status bar shows and
 * the layout stays stable and edge-to-edge. In landscape, sticky immersive mode hides the status
 * and navigation bars. From API 28, landscape content can also reach into the short-edge cutout.
 * Each setup acts on the activity's current window.
 */
package orientation;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 设置竖屏状态栏展示,横屏全屏展示
 */
public final class ScreenOrientationKt {

    /**
     * Replaces the decor view's whole system UI visibility, so immersive or hide-navigation bits
     * set by setupLandscapeScreen are dropped.
     */
    public static final void setUpPortraitScreen(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$setUpPortraitScreen");
        Window window = activity.getWindow();
        // Clearing FLAG_FULLSCREEN brings the status bar back after landscape mode hid it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Stable fullscreen layout; light navigation bar from API 27 on
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
        decorView.setSystemUiVisibility(uiOptions);
    }

    public static final void setupLandscapeScreen(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$setupLandscapeScreen");
        Window window = activity.getWindow();
        // Passing the flag as its own mask sets FLAG_FULLSCREEN and leaves other window flags
        // untouched.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window activityWindow = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(activityWindow, "window");
        View currentDecorView = activityWindow.getDecorView();
        Intrinsics.checkNotNullExpressionValue(currentDecorView, "window.decorView");
        // The current visibility is read first and ORed with the new bits, so flags already on the
        // decor view are kept, unlike in the portrait setup.
        int uiOptions = currentDecorView.getSystemUiVisibility();
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
        // Immersive sticky fullscreen with hidden navigation bar
        decorView.setSystemUiVisibility(uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window attributesWindow = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(attributesWindow, "window");
            WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
            // SHORT_EDGES lets landscape content extend into the cutout. The field exists only from
            // API 28.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            Window targetWindow = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(targetWindow, "window");
            // The attributes are edited in place and reach the window only when passed back to
            // setAttributes.
            targetWindow.setAttributes(attributes);
        }
    }
}
