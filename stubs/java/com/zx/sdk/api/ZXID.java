// Stand-in for the ZX device id SDK (not served): a device id with its per-app ids and expiry.
package com.zx.sdk.api;

import org.json.JSONObject;

public class ZXID {
    private final String value;
    private final JSONObject aids;
    private final long expiredTime;
    private final String version;

    public ZXID(String value, JSONObject aids, long expiredTime, String version) {
        this.value = value;
        this.aids = aids;
        this.expiredTime = expiredTime;
        this.version = version;
    }

    public String getValue() {
        return value;
    }

    public JSONObject getAids() {
        return aids;
    }

    /** Milliseconds since the epoch. */
    public long getExpiredTime() {
        return expiredTime;
    }

    public String getVersion() {
        return version;
    }
}
