// Stand-in for the IM SDK (imsdk-plus, not served): the internal SDK events.
package com.tencent.imsdk.manager;

import com.tencent.imsdk.relationship.UserInfo;

public interface SDKListener {
    void onConnecting();

    void onConnectSuccess();

    void onConnectFailed(int code, String error);

    void onKickedOffline();

    void onUserSigExpired();

    void onSelfInfoUpdated(UserInfo info);

    void onLog(int level, String log);
}
