// Stand-in for the ZX device id SDK (not served): the id is a random UUID kept for the process
// (appAid likewise), valid for a day; answers on the main thread.
package com.zx.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class ZXManager {
    private static final String ID = UUID.randomUUID().toString();
    private static final String APP_AID = UUID.randomUUID().toString();
    private static final long VALID_MS = 24L * 60 * 60 * 1000;

    private ZXManager() {
    }

    public static void init(Context context) {
    }

    public static void allowPermissionDialog(boolean allow) {
    }

    public static void getZXID(ZXIDListener listener) {
        JSONObject aids = new JSONObject();
        try {
            aids.put("appAid", APP_AID);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ZXID zxid = new ZXID(ID, aids, System.currentTimeMillis() + VALID_MS, "1.0");
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(zxid));
    }
}
