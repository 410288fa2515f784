package com.prilanor.android.common.pay

import channels.PayChannelRegistry
import com.prilanor.android.common.bean.PayChannelRes

/** The pay channels the server offered last (null until loaded) and the channels this app can pay with, by name. */
object PayChannelCache {
	private var channels: List<PayChannelRes>? = null

	private val payTypes = mapOf("alipay" to 1, "wxpay" to 2)

	private val channelMap: Map<String, PayChannelConfig> = PayChannelRegistry.channels()
		.filterKeys { payTypes.containsKey(it) }
		.mapValues { (name, channel) ->
			object : PayChannelConfig {
				override fun channelCode() = name

				override fun title() = channel.channelTitle

				override fun iconRes() = channel.iconRes

				override fun payType() = payTypes.getValue(name)
			}
		}

	@JvmStatic
	fun channels(): List<PayChannelRes>? = channels

	@JvmStatic
	fun channels(list: List<PayChannelRes>?) {
		channels = list
	}

	@JvmStatic
	fun channelMap(): Map<String, PayChannelConfig> = channelMap
}
