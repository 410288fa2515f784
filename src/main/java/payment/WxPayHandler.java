/*
 * Runs a WeChat Pay payment in the three steps its Javadoc numbers. requestPay asks a
 * factory-picked PayChannel to pay under the "wxpay" tag. startPay hands the order info parsed
 * from the server JSON to the PaySdk WeChat flow. queryOrder asks a channel to look up the order.
 * It keeps no channel between calls; each step gets its own from the factory.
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

public final class WxPayHandler implements PayHandler {

    public final PayChannelFactory factory;
    public final int payType;


    public final int getPayType() {
        return this.payType;
    }

    public WxPayHandler(int payType) {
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
        // Chooses the channel from the payType argument; any type other than 1, 2 or 3 throws
        // IllegalArgumentException.
        factory.getChannel(payType).pay("wxpay", money, scope, extraMap, payListener);
    }

    /**
     * 第二步启动支付
     */
    @Override
    public void startPay(@NotNull Activity activity, @Nullable String json, @Nullable PayResultCallback payResultCallback, @Nullable PayListener payListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // json must parse to a non-null CashInResp, because getOrderInfo is called directly on the
        // Gson result.
        PaySdk.INSTANCE.wxPay(activity, new Gson().fromJson(json, CashInResp.class).getOrderInfo(), new PayOrderCallback(payListener, payResultCallback, json));
    }

    /**
     * 第三步查询订单
     */
    @Override
    public void queryOrder(@Nullable String orderNo, @NotNull CoroutineScope scope, @Nullable Map<String, String> extra, @Nullable PayListener listener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Uses the constructor's payType, so the query may go to a different channel type than
        // requestPay used.
        PayChannel channel = factory.getChannel(payType);
        channel.query("wxpay", orderNo, extra, scope, listener);
    }
}
