// Stand-in for the IM SDK (imsdk-plus, not served): there is no IM server here. init keeps the settings
// and reports the in-memory SDK as connected (onConnecting, then onConnectSuccess).
package com.tencent.imsdk.manager;

import android.content.Context;

public class BaseManager {
    private static final BaseManager INSTANCE = new BaseManager();

    private SDKConfig config;
    private SDKListener listener;

    public static BaseManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, SDKConfig config, SDKListener listener) {
        this.config = config;
        this.listener = listener;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }
}
