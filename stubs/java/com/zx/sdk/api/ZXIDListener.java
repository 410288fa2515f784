// Stand-in for the ZX device id SDK (not served): the outcome of getZXID.
package com.zx.sdk.api;

public interface ZXIDListener {
    void onSuccess(ZXID zxid);

    void onFailed(int code, String message);
}
