/*
 * Receives the result of ZXManager.getZXID and stores the identifier, its appAid and its expiry
 * through ZXHelper, or only logs the failure code and message.
 */
package app.constant;

import com.zx.sdk.api.ZXID;
import com.zx.sdk.api.ZXIDListener;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import util.DebugLog;

public final class ZxidCallback implements ZXIDListener {
    @Override
    public void onSuccess(@Nullable ZXID zxid) {
        if (zxid != null) {
            // The log reads the aids with a null fallback, while the stored appAid falls back to
            // an empty string, matching ZXHelper's empty sentinel.
            DebugLog.INSTANCE.log("@@ZXID", StringsKt.trimIndent("\n" +
                            "                        卓信ID:" + zxid.getValue() + ",\n" +
                            "                        appAid:" + zxid.getAids().optString("appAid", null) + ",\n" +
                            "                        venderAid:" + zxid.getAids().optString("venderAid", null) + ",\n" +
                            "                        失效时间:" + zxid.getExpiredTime() + ",\n" +
                            "                        SDK版本:" + zxid.getVersion() + ",\n" +
                            "                    "));
            ZXHelper.INSTANCE.putZXID(zxid.getValue());
            ZXHelper.INSTANCE.putAAID(zxid.getAids().optString("appAid", ""));
            ZXHelper.INSTANCE.putExpiredtime(zxid.getExpiredTime());
        }
    }

    @Override
    public void onFailed(int code, @Nullable String message) {
        // Nothing is stored on failure, so shouldRefresh stays true and the next fetchZXID call
        // requests again.
        DebugLog.INSTANCE.log("@@ZXID", "onFail code:" + code + "," + message);
    }
}
