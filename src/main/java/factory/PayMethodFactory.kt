package factory

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CommandPayResultBean
import com.prilanor.android.common.pay.PayMethodResult
import com.prilanor.android.mine.dialog.PayBottomDialog
import toast.ToastManager

/**
 * The result handling of the pay dialog: a payment's end is told to the user and posted under
 * "mine_pay_command" as the web page reads it (1 paid, 2 not, with the message); a paid recharge
 * refreshes the wallets.
 */
object PayMethodFactory {
	@JvmStatic
	fun create(dialog: PayBottomDialog, payChannelFrom: Int): PayMethodResult = object : PayMethodResult {
		override fun onPayResult(code: Int?, msg: String?, channelCode: String?, data: Map<String, String>?, closeDialog: Boolean) {
			if (code == 0) {
				LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
			}
			msg?.let { ToastManager.instance.show(it) }
			LiveEventBus.get<Any>("mine_pay_command").post(CommandPayResultBean(if (code == 0) 1 else 2, msg))
			if (closeDialog && dialog.isAdded) {
				dialog.dismissAllowingStateLoss()
			}
		}
	}
}
