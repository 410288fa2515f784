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

    public static final void setUpPortraitScreen(@NotNull Activity $this$setUpPortraitScreen) {
        Intrinsics.checkNotNullParameter($this$setUpPortraitScreen, "$this$setUpPortraitScreen");
        Window window2 = $this$setUpPortraitScreen.getWindow();
        // 1024 is FLAG_FULLSCREEN. Clearing it brings the status bar back after landscape mode hid
        // it.
        window2.clearFlags(1024);
        // Stable fullscreen layout; light navigation bar from API 27 on
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? 1280 | 16 : 1280;
        View decorView2 = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView2, "decorView");
        // This replaces every earlier visibility bit, which drops the hide-navigation and
        // immersive bits that setupLandscapeScreen set.
        decorView2.setSystemUiVisibility(uiOptions);
    }

    public static final void setupLandscapeScreen(@NotNull Activity $this$setupLandscapeScreen) {
        Intrinsics.checkNotNullParameter($this$setupLandscapeScreen, "$this$setupLandscapeScreen");
        Window window2 = $this$setupLandscapeScreen.getWindow();
        window2.setFlags(1024, 1024);
        Window activityWindow = $this$setupLandscapeScreen.getWindow();
        Intrinsics.checkNotNullExpressionValue(activityWindow, "window");
        View currentDecorView = activityWindow.getDecorView();
        Intrinsics.checkNotNullExpressionValue(currentDecorView, "window.decorView");
        // The current visibility bits are kept, and the landscape bits are ORed onto them.
        int uiOptions = currentDecorView.getSystemUiVisibility();
        View decorView2 = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView2, "decorView");
        // Immersive sticky fullscreen with hidden navigation bar
        decorView2.setSystemUiVisibility(uiOptions | 0x1502);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window attributesWindow = $this$setupLandscapeScreen.getWindow();
            Intrinsics.checkNotNullExpressionValue(attributesWindow, "window");
            WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
            // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets landscape content extend
            // into the cutout. The field exists only from API 28.
            attributes.layoutInDisplayCutoutMode = 1;
            Window targetWindow = $this$setupLandscapeScreen.getWindow();
            Intrinsics.checkNotNullExpressionValue(targetWindow, "window");
            // The modified attributes must be set back on the window to take effect.
            targetWindow.setAttributes(attributes);
        }
    }
}
