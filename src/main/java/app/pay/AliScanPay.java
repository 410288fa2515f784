/*
 * Carries out a payment by showing a scan-to-pay dialog on a FragmentActivity. Amount, channel,
 * coin and product id come from the optional extras map, and each missing value becomes an empty
 * string. A random UUID identifies the request, and the result callback is stored under it in the
 * shared static pendingCallbacks map as well as handed to the dialog. An activity that is not a
 * FragmentActivity gets an immediate failure with code -1 instead.
 */
package app.pay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.payment.IPay;
import app.payment.PayResult;

import com.prilanor.android.pay.aliscan.AliScanDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AliScanPay implements IPay {
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();
    @org.jetbrains.annotations.NotNull()
    public static HashMap<String, PayResult> pendingCallbacks = new HashMap<>();
    @org.jetbrains.annotations.Nullable()
    public final java.util.Map<java.lang.String, java.lang.String> extras;
    
    @java.lang.Override()
    public void pay(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.Nullable()
    java.lang.String payInfo, @org.jetbrains.annotations.Nullable()
    PayResult payResultCallback) {
        // Only a FragmentActivity gets the dialog; any other activity takes the failure branch.
        if (activity instanceof FragmentActivity) {
            Map<String, String> extras = this.extras;
            String payMoney;
            if (extras == null || (payMoney = extras.get("pay_money")) == null) {
                payMoney = "";
            }
            String payChannel;
            if (extras == null || (payChannel = extras.get("pay_channel")) == null) {
                payChannel = "";
            }
            // A fresh UUID per call gives each payment its own pendingCallbacks key.
            String requestId = UUID.randomUUID().toString();
            String payCoin;
            if (extras == null || (payCoin = extras.get("pay_coin")) == null) {
                payCoin = "";
            }
            String productId;
            if (extras == null || (productId = extras.get("product_id")) == null) {
                productId = "";
            }
            // A null callback is stored too, under the new request id.
            pendingCallbacks.put(requestId, payResultCallback);
            AliScanDialog dialog = AliScanDialog.Companion.newInstance(payMoney, requestId, payChannel, payCoin, productId, payInfo);
            dialog.setPayResultCallback(payResultCallback);
            dialog.show(activity, "show_ali_scan_tag");
        } else if (payResultCallback != null) {
            // Mask 4 marks the third argument, passed here as null, to take its default value.
            PayResult.DefaultImpls.onFailure$default(payResultCallback, -1,
                    "\u5f53\u524dactivity \u6ca1\u6709\u7ee7\u627fFragmentActivity \u4e0d\u80fd\u5f39\u51fa\u652f\u4ed8\u5b9d\u6536\u6b3e\u5f39\u7a97",
                    null, 4, null);
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.Map<java.lang.String, java.lang.String> getExtras() {
        return extras;
    }
    
    public AliScanPay(@org.jetbrains.annotations.Nullable()
    java.util.Map<java.lang.String, java.lang.String> extras) {
        super();
        this.extras = extras;
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final java.util.HashMap<java.lang.String, PayResult> getPendingCallbacks() {
            return AliScanPay.pendingCallbacks;
        }
        
        public final void setPendingCallbacks(@org.jetbrains.annotations.NotNull()
        java.util.HashMap<java.lang.String, PayResult> pendingCallbacks) {
            // Replaces the map for all instances; callbacks held in the old map can no longer be
            // reached through it.
            AliScanPay.pendingCallbacks = pendingCallbacks;
        }
        
        public Companion() {
            super();
        }
    }
}
