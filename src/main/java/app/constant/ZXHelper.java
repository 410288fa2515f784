/*
 * Manages an identifier and an AAID obtained from ZXManager, caching both in static fields and in
 * KvStore along with an expiry time. The getters serve the field when it is non-empty and
 * otherwise load from KvStore. shouldRefresh is true when the identifier is empty or its expiry is
 * not in the future; initOrNot and fetchZXID act only then, and fetchZXID routes results to
 * ZxidCallback.
 */
package app.constant;

import android.content.Context;
import android.text.TextUtils;

import com.zx.sdk.api.ZXManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.DebugLog;
import utils.KvStore;

public final class ZXHelper {

    public static final String AAID_KEY = "aaid_key";
    public static final String ZIDX_EXPIREDTIME_KEY = "zidx_expiredtime_key";


    @NotNull
    public static final ZXHelper INSTANCE = new ZXHelper();
    public static final String ZXID_KEY = "zxid_key";

    /**
     * An empty string marks an unloaded cache, so a stored empty value is re-read from KvStore on
     * every call.
     */
    public static String cachedZxid = "";
    public static String cachedAaid = "";

    public final void initOrNot(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (shouldRefresh()) {
            ZXManager.init(context);
        }
    }

    public final void putZXID(@Nullable String zxid) {
        KvStore.INSTANCE.putString(ZXID_KEY, zxid == null ? "" : zxid);
        // Null is stored as an empty string, which shouldRefresh treats as absent.
        cachedZxid = zxid == null ? "" : zxid;
    }

    public final void fetchZXID() {
        if (!shouldRefresh()) {
            DebugLog.INSTANCE.log("@@ZXID", "cache exist ZXID:" + getZXID() + ",AAID:" + getAAID());
            return;
        }
        // Permission dialogs from ZXManager are switched off before the request.
        ZXManager.allowPermissionDialog(false);
        ZXManager.getZXID(new ZxidCallback());
    }

    @NotNull
    public final String getZXID() {
        if (cachedZxid.length() > 0) {
            return cachedZxid;
        }
        String stored = KvStore.INSTANCE.getString(ZXID_KEY, "");
        cachedZxid = stored;
        return cachedZxid;
    }

    public final boolean shouldRefresh() {
        // The expiry defaults to 0 when unset, so a fresh install always refreshes; the stored
        // expiry is compared with System.currentTimeMillis and so must be in milliseconds.
        return TextUtils.isEmpty(getZXID()) || getExpiredTime() <= System.currentTimeMillis();
    }

    public final long getExpiredTime() {
        return KvStore.INSTANCE.getLong(ZIDX_EXPIREDTIME_KEY, 0L);
    }

    public final void putExpiredtime(long expiredTime) {
        KvStore.INSTANCE.putLong(ZIDX_EXPIREDTIME_KEY, expiredTime);
    }

    public final void putAAID(@Nullable String aaid) {
        KvStore.INSTANCE.putString(AAID_KEY, aaid == null ? "" : aaid);
        cachedAaid = aaid == null ? "" : aaid;
    }

    @NotNull
    public final String getAAID() {
        if (cachedAaid.length() > 0) {
            return cachedAaid;
        }
        String stored = KvStore.INSTANCE.getString(AAID_KEY, "");
        cachedAaid = stored;
        return cachedAaid;
    }
}
