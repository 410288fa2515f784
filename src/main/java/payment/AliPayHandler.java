/*
 * Drives an Alipay payment through a PayChannel. requestPay picks a channel by type and asks it to
 * pay. startPay parses the server JSON for order info and hands it to the PaySdk Alipay flow.
 * queryOrder asks a channel for the order result. Channels come from the PayChannelFactory built
 * in the constructor: requestPay keeps its channel in currentChannel, while queryOrder fetches a
 * fresh one by the stored payType.
 */
package payment;

import android.app.Activity;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.CashInResp;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import paycommon.PayListener;

import paychannel.PayChannel;
import paychannel.PayOrderCallback;

import paysdk.PayResultCallback;
import paysdk.PaySdk;

public final class AliPayHandler implements PayHandler {

    public final int payType;
    @NotNull
    public final PayChannelFactory factory;
    @Nullable
    public PayChannel currentChannel;

    @NotNull
    public final PayChannelFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public final PayChannel getCurrentChannel() {
        return this.currentChannel;
    }

    public final int getPayType() {
        return this.payType;
    }

    public final void setCurrentChannel(@Nullable PayChannel channel) {
        this.currentChannel = channel;
    }

    public AliPayHandler(int payType) {
        this.payType = payType;
        this.factory = new PayChannelFactory();
    }

    /**
     * 第一步发起支付请求
     */
    @Override
    public void requestPay(@NotNull String money, int payType, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayListener payListener) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // Uses the payType argument, not the field; an unknown type makes the factory throw
        // IllegalArgumentException before currentChannel is reassigned.
        currentChannel = factory.getChannel(payType);
        PayChannel payChannel = currentChannel;
        if (payChannel != null) {
            payChannel.pay("alipay", money, scope, extraMap, payListener);
        }
    }

    /**
     * 第二步启动支付
     */
    @Override
    public void startPay(@NotNull Activity activity, @Nullable String json, @Nullable PayResultCallback payResultCallback, @Nullable PayListener payListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CashInResp cashInResp = new Gson().fromJson(json, CashInResp.class);
        // Gson returns null for a null json, so a null order info is passed on in that case;
        // PayOrderCallback also receives the raw json along with both listeners.
        PaySdk.INSTANCE.aliPay(activity, cashInResp != null ? cashInResp.getOrderInfo() : null, new PayOrderCallback(payListener, payResultCallback, json));
    }

    /**
     * 第三步查询订单
     */
    @Override
    public void queryOrder(@Nullable String orderNo, @NotNull CoroutineScope scope, @Nullable Map<String, String> extra, @Nullable PayListener listener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Looks up a channel by the constructor's payType rather than reusing currentChannel.
        PayChannel channel = factory.getChannel(payType);
        channel.query("alipay", orderNo, extra, scope, listener);
    }
}
