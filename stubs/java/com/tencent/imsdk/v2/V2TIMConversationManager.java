// Stand-in for the IM SDK (imsdk-plus, not served): pinning conversations, kept in memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> pinned = new HashSet<>();

    /** Pins or unpins [conversationID] (e.g. "c2c_" + user id); the callback runs on the main thread. */
    public synchronized void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (isPinned) {
            pinned.add(conversationID);
        } else {
            pinned.remove(conversationID);
        }
        mainHandler.post(callback::onSuccess);
    }

    /** Gives [conversationID]'s conversation with its pin state; the callback runs on the main thread. */
    public synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation = new V2TIMConversation(conversationID, conversationID.replaceFirst("^c2c_", ""), null, null, 0, null);
        conversation.pinned = pinned.contains(conversationID);
        mainHandler.post(() -> callback.onSuccess(conversation));
    }
}
