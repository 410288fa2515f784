// Stand-in for the IM SDK (imsdk-plus, not served): the signed-in user, kept in memory; one-to-one
// messages go through V2TIMMessageManager, in memory too.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** Sends [text] from the signed-in user to [userID]; returns a message id. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessageManager.INSTANCE.send(userID, new V2TIMTextElem(text), null, callback);
        return String.valueOf(System.nanoTime());
    }

    /** Sends the app's [customData] from the signed-in user to [userID]; returns a message id. */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessageManager.INSTANCE.send(userID, null, new V2TIMCustomElem(customData), callback);
        return String.valueOf(System.nanoTime());
    }

    /** The profiles of [userIDList] (ids only, no profile store here); fails when nobody is signed in. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            mainHandler.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            infos.add(new V2TIMUserFullInfo(id));
        }
        mainHandler.post(() -> callback.onSuccess(infos));
    }
}
