// Stand-in for the IM SDK (imsdk-plus, not served): one-to-one messages, kept in memory for this
// process; whoever is signed in sends, and reads the history of their conversations.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Messages of each pair of users, oldest first. */
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Stores a message from the signed-in user to [userID]; the callback runs on the main thread. */
    synchronized void send(String userID, V2TIMTextElem text, V2TIMCustomElem custom, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null || userID == null || userID.isEmpty()) {
            post(() -> callback.onError(6014, "not logged in or no receiver"));
            return;
        }
        V2TIMMessage message = new V2TIMMessage(System.currentTimeMillis() / 1000, sender, userID, text, custom);
        conversations.computeIfAbsent(pair(sender, userID), k -> new ArrayList<>()).add(message);
        post(() -> callback.onSuccess(message));
    }

    /** Up to [count] messages between the signed-in user and [userID], newest first (lastMsg is not used: one page). */
    public synchronized void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMMessage> all = conversations.getOrDefault(pair(self, userID), new ArrayList<>());
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            page.add(all.get(i));
        }
        post(() -> callback.onSuccess(page));
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
