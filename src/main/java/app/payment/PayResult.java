package app.payment;

import java.util.Map;

import paysdk.PayResultCallback;

/** A pay result callback that also hears why a payment could not start ({@link #onFailure}). */
public interface PayResult extends PayResultCallback {
    void onFailure(int code, String msg, Map<String, String> data);

    @Override
    default void onFail(int code) {
        onFailure(code, null, null);
    }

    /** Default-argument form of onFailure: bit 4 of mask leaves data out. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onFailure$default(PayResult result, int code, String msg, Map<String, String> data, int mask, Object marker) {
            if ((mask & 4) != 0) {
                data = null;
            }
            result.onFailure(code, msg, data);
        }
    }
}
