package paycommon;

import java.util.Map;

/** Hears how one payment ended; data is what the payment answered (e.g. resultStatus), may be null. */
public interface PayListener {
    void onSuccess(Map<String, String> data);

    void onError(int code, String msg, Map<String, String> data);
}
