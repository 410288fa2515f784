// Stand-in for the EasyFloat library (not served): the overlay permission check.
package com.lzf.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when the app may draw over other apps (always true below Android 6). */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
