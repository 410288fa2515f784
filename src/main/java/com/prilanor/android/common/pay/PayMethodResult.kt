package com.prilanor.android.common.pay

/**
 * Hears how a payment from the pay dialog ended: [code] 0 when paid, the pay status otherwise
 * (6001 left without paying, 6005 WeChat missing, null when no channel could be offered);
 * [closeDialog] false keeps the dialog open for another channel.
 */
interface PayMethodResult {
	fun onPayResult(code: Int?, msg: String?, channelCode: String?, data: Map<String, String>?, closeDialog: Boolean = true)
}
