// Stand-in for the IM SDK (imsdk-plus, not served): runs SDK callbacks on the main thread.
package com.tencent.imsdk.common;

import android.os.Handler;
import android.os.Looper;

public class IMContext {
    private static final IMContext INSTANCE = new IMContext();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IMContext getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
