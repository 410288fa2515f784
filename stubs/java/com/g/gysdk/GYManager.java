// Stand-in for the Getui one-tap phone login SDK (not served): no carrier network here, so pre-login
// always fails (on the main thread) and the app falls back to SMS login.
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        mainHandler.post(() -> callBack.onFailed(new GYResponse(-1, "one-tap login is not available")));
    }
}
