// Stand-in for the TIM UIKit library (not served): screen size helpers.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The platform's status bar height in pixels (0 when the platform doesn't say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
