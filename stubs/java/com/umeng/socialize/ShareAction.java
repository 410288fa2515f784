// Stand-in for the Umeng share SDK (not served): no platform client can be reached here. share() tells
// the listener onStart, then onResult, or onError when the platform has no app key in PlatformConfig;
// the calls come on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener callback = listener;
        SHARE_MEDIA target = platform;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(target);
            if (target == null || !PlatformConfig.isConfigured(target)) {
                callback.onError(target, new IllegalStateException("share platform " + target + " is not configured"));
            } else {
                callback.onResult(target);
            }
        });
    }
}
