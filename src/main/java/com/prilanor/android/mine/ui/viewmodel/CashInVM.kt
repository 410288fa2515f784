package com.prilanor.android.mine.ui.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import channels.PayChannelRegistry
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo
import com.prilanor.android.mine.ui.bean.PriceInfoBean
import common.service.CommonService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import service.ServiceLocator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Recharging coins: the balance, the tiers and the pay channels are loaded on start and on
 * [refresh]. The amount is either a tier ([setSelectIndex]) or typed coins ([onCoinsInput]),
 * paid at the server's rate (coins per yuan). [cashIn] creates the order and hands it, with the
 * channel's name, to [payOrder].
 */
class CashInVM : JetPackBaseViewModel() {
	private val chargeInfo = MutableLiveData<ExchangeInitInfo.Exchange>()
	private val scoreInfo = MutableLiveData<ExchangeInitInfo.Balance>()
	private val priceList = MutableLiveData<MutableList<PriceInfoBean>>()
	private val sumCoinsText = MutableLiveData<String>()
	private val sumCoinsEnabled = MutableLiveData<Boolean>()
	private val payChannelList = MutableLiveData<MutableList<PayChannelRes>>()
	private val outCashMsg = MutableLiveData<String>()
	private val cashInLimited = MutableLiveData<Boolean>()
	private val payOrder = MutableLiveData<Pair<CashInResp, String>>()
	private val unSelectInput = MutableLiveData<Boolean>()
	private val payAgreeIcon = MutableStateFlow(R.drawable.mine_icon_select_none_pay)

	private var rate = BigDecimal.ONE
	private var maxCoin: BigDecimal? = null
	private var limited = false
	private var selectIndex = -1
	private var inputCoins: BigDecimal? = null
	private var selectChannel: PayChannelRes? = null
	private var payAgreed = false

	fun chargeInfo(): LiveData<ExchangeInitInfo.Exchange> = chargeInfo
	fun scoreInfo(): LiveData<ExchangeInitInfo.Balance> = scoreInfo
	fun priceList(): LiveData<MutableList<PriceInfoBean>> = priceList
	fun sumCoinsText(): LiveData<String> = sumCoinsText
	fun sumCoinsEnabled(): LiveData<Boolean> = sumCoinsEnabled
	fun payChannelList(): LiveData<MutableList<PayChannelRes>> = payChannelList
	fun outCashMsg(): LiveData<String> = outCashMsg
	fun cashInLimited(): LiveData<Boolean> = cashInLimited
	fun payOrder(): LiveData<Pair<CashInResp, String>> = payOrder
	fun unSelectInput(): LiveData<Boolean> = unSelectInput
	fun payAgreeIcon(): StateFlow<Int> = payAgreeIcon

	fun selectTextColor(): Int = Color.parseColor("#5657F0")
	fun unSelectTextColor(): Int = Color.parseColor("#333333")
	fun unSelectPriceColor(): Int = Color.parseColor("#999999")

	override fun afterOnCreate() {
		refresh()
	}

	/** Reloads the balance and rate, the tiers and the channels; a typed amount is dropped. */
	fun refresh() {
		unSelectInput.value = true
		inputCoins = null
		updateSum()
		request({ ServiceLocator.getInstance().get(MineService::class.java).coinExchangeInfo(CHARGE_TYPE) }, { _, _ -> }) {
			it?.exchange?.let { exchange ->
				exchange.rate?.toBigDecimalOrNull()?.takeIf { r -> r.signum() > 0 }?.let { r -> rate = r }
				chargeInfo.value = exchange
			}
			it?.coin?.let { coin -> scoreInfo.value = coin }
			updateSum()
		}
		request({ ServiceLocator.getInstance().get(MineService::class.java).withCoinsInfo() }, { _, _ -> }) {
			maxCoin = it?.maxCoin?.toBigDecimalOrNull()
			limited = it?.limited == true
			if (!isValidIndex(selectIndex)) selectIndex = -1
			priceList.value = it?.priceList.orEmpty().toMutableList()
			updateSum()
		}
		request({ ServiceLocator.getInstance().get(CommonService::class.java).getChannelList() }, { _, _ -> }) {
			val list = it.orEmpty().toMutableList()
			if (selectChannel == null || list.none { c -> c.channelName == selectChannel?.channelName }) {
				selectChannel = list.firstOrNull { c -> PayChannelRegistry.channels().containsKey(c.channelName) }
			}
			payChannelList.value = list
		}
	}

	/** Typing starts: the tier is no longer the amount. */
	fun onInputFocus() {
		inputCoins = null
	}

	fun onCoinsInput(text: String) {
		inputCoins = text.toBigDecimalOrNull()
		updateSum()
	}

	fun selectIndex(): Int = selectIndex

	fun clearSelectIndex() {
		selectIndex = -1
		updateSum()
	}

	fun setSelectIndex(index: Int) {
		selectIndex = index
		inputCoins = null
		updateSum()
	}

	fun isSelected(index: Int) = index != -1 && index == selectIndex

	fun isValidIndex(index: Int) = index in 0 until (priceList.value?.size ?: 0)

	fun isSelectChannel(item: PayChannelRes) = item.channelName == selectChannel?.channelName

	fun selectChannel(item: PayChannelRes) {
		selectChannel = item
	}

	fun isWxPay() = selectChannel?.channelName == "wxpay"

	fun isPayAgreed() = payAgreed

	fun changePayAgree() {
		payAgreed = !payAgreed
		payAgreeIcon.value = if (payAgreed) R.drawable.mine_cashin_select else R.drawable.mine_icon_select_none_pay
	}

	/** A tier is chosen, or at least 0.1 coins are typed. */
	fun isCoinsValid(): Boolean = isValidIndex(selectIndex) || (inputCoins?.let { it >= MIN_COINS } ?: false)

	/** Creates the order for the amount on the chosen channel, unless recharge is blocked or the typed coins pass the limit. */
	fun cashIn() {
		if (limited) {
			cashInLimited.value = true
			return
		}
		val channel = selectChannel
		if (channel?.channelName == null) {
			toast("请选择支付方式")
			return
		}
		val tier = priceList.value?.getOrNull(selectIndex)
		val coins = tier?.coin ?: inputCoins?.stripTrailingZeros()?.toPlainString() ?: return
		val max = maxCoin
		if (tier == null && max != null && inputCoins!! > max) {
			outCashMsg.value = "单次最多可充值${max.stripTrailingZeros().toPlainString()}轻币"
			return
		}
		val money = tier?.price ?: moneyOf(inputCoins!!)
		launchRequest({ ServiceLocator.getInstance().get(CommonService::class.java).cashIn(money, coins, tier?.productId, channel.channelType) }) {
			if (it != null) payOrder.value = it to channel.channelName
		}
	}

	private fun moneyOf(coins: BigDecimal): String = coins.divide(rate, 2, RoundingMode.UP).toPlainString()

	private fun updateSum() {
		val tier = priceList.value?.getOrNull(selectIndex)
		val money = tier?.price ?: inputCoins?.takeIf { it >= MIN_COINS }?.let { moneyOf(it) }
		sumCoinsText.value = if (money == null) "立即充值" else "立即充值 ¥$money"
		sumCoinsEnabled.value = isCoinsValid()
	}

	private fun toast(msg: String) = toast.ToastManager.instance.show(msg)

	private companion object {
		const val CHARGE_TYPE = 1
		val MIN_COINS = BigDecimal("0.1")
	}
}
