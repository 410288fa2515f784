package com.prilanor.android.common.pay

/** How the pay dialog shows and pays through one channel: [payType] 1 Alipay, 2 WeChat, 3 UnionPay. */
interface PayChannelConfig {
	fun channelCode(): String

	fun title(): String

	fun iconRes(): Int

	fun payType(): Int
}
