/*
 * Declares the three payment operations a handler supplies: requesting a payment for an amount,
 * starting it from an Activity with the server's JSON reply, and querying an order. The
 * implementations here document these as steps one to three, called in that order.
 */
package payment;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import paycommon.PayListener;

import paysdk.PayResultCallback;

public interface PayHandler {

    /**
     * 发起支付
     */
    void requestPay(@NotNull String money, int payType, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayListener payListener);

    /**
     * 启动支付
     */
    void startPay(@NotNull Activity activity, @Nullable String json, @Nullable PayResultCallback payResultCallback, @Nullable PayListener payListener);

    /**
     * 查询订单
     */
    void queryOrder(@Nullable String orderNo, @NotNull CoroutineScope scope, @Nullable Map<String, String> extra, @Nullable PayListener payListener);
}
