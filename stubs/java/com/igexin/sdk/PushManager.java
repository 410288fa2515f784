// Stand-in for the Getui push SDK (not served): no push service here. The client id is a random id kept
// for the process; feedback reports are accepted.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }
}
