package factory

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.pay.PayMethodResult
import com.prilanor.android.mine.dialog.PayBottomDialog
import toast.ToastManager

/**
 * The result handling of the pay dialog: a payment's end is told to the user and posted under
 * "mine_pay_command" with where the dialog was opened from ([payChannelFrom]) and its code; a paid
 * recharge refreshes the wallets.
 */
object PayMethodFactory {
	@JvmStatic
	fun create(dialog: PayBottomDialog, payChannelFrom: Int): PayMethodResult = object : PayMethodResult {
		override fun onPayResult(code: Int?, msg: String?, channelCode: String?, data: Map<String, String>?, closeDialog: Boolean) {
			if (code == 0) {
				LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
			}
			msg?.let { ToastManager.instance.show(it) }
			LiveEventBus.get<Any>("mine_pay_command").post(mapOf("from" to payChannelFrom, "code" to code, "channel" to channelCode))
			if (closeDialog && dialog.isAdded) {
				dialog.dismissAllowingStateLoss()
			}
		}
	}
}
