package channels

import com.prilanor.android.mine.R

/**
 * The pay channels this app can pay through, by the channel name the server lists them under.
 * A channel the server offers that is not here is not shown.
 */
object PayChannelRegistry {
	/** One channel: [payChannel] is what the pay module is asked to pay with, [channelType] what the server knows it as. */
	class Channel(val payChannel: String, val channelType: String, val channelTitle: String, val iconRes: Int)

	private val channels = linkedMapOf(
		"alipay" to Channel("AliPay", "alipay", "支付宝支付", R.drawable.mine_pay_channel_ali),
		"wxpay" to Channel("WxPay", "wxpay", "微信支付", R.drawable.mine_pay_channel_wx)
	)

	@JvmStatic
	fun channels(): Map<String, Channel> = channels
}
