/*
 * Maps a numeric pay type to the PayChannel that serves it.
 */
package payment;

import org.jetbrains.annotations.NotNull;

import paychannel.AliPayChannel;
import paychannel.PayChannel;
import paychannel.UnionPayChannel;
import paychannel.WxPayChannel;

public final class PayChannelFactory {

    @NotNull
    public final PayChannel getChannel(int payType) {
        PayChannel channel = null;
        // Type 1 gives a new AliPayChannel and type 2 a new WxPayChannel on each call, type 3
        // gives whatever UnionPayChannel.Companion.getInstance returns, and any other value throws
        // IllegalArgumentException.
        if (payType != 1) {
            if (payType != 2) {
                if (payType == 3) {
                    channel = UnionPayChannel.Companion.getInstance();
                } else {
                    throw new IllegalArgumentException("未找到具体支付方法");
                }
            } else {
                channel = new WxPayChannel();
            }
        } else {
            channel = new AliPayChannel();
        }
        return channel;
    }
}
