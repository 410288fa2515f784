package app.pay;

import java.util.Map;

/** Hears how one payment ended; data is what the payment answered (e.g. resultStatus), may be null. */
public interface PayCallback {
    void onSuccess(Map<String, String> data);

    void onFailure(int errorCode, String errorMsg, Map<String, String> data);
}
