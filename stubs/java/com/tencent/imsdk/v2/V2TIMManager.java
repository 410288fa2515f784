// Stand-in for the IM SDK (imsdk-plus, not served): the signed-in user, kept in memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs the user in (no server to check the signature); the callback runs on the main thread. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    /** The signed-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }
}
