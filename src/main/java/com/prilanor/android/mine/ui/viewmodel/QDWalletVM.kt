package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.bean.WithDrawInfoBean
import service.ServiceLocator
import toast.ToastManager

/**
 * Cash out and its payee account: the cash-out figures, the pre-checked application, the saved
 * account and the bound phone its saving needs.
 */
class QDWalletVM : JetPackBaseViewModel() {
	private val service: MineService
		get() = ServiceLocator.getInstance().get(MineService::class.java)

	private val withDrawInfo = MutableLiveData<WithDrawInfoBean?>()
	private val cashOutResult = MutableLiveData<CashOutResultBeanV2?>()
	private val walletAccount = MutableLiveData<WalletAccountBean?>()
	private val boundPhone = MutableLiveData<String?>()

	fun withDrawInfoLiveData(): LiveData<WithDrawInfoBean?> = withDrawInfo

	fun cashOutResultLiveData(): LiveData<CashOutResultBeanV2?> = cashOutResult

	fun getWalletAccountLiveData(): LiveData<WalletAccountBean?> = walletAccount

	/** The phone the user has bound; empty when none is bound. */
	fun getBoundPhoneLiveData(): LiveData<String?> = boundPhone

	fun fetchWithDrawInfo() {
		request({ service.withDrawInfo() }, { _, _ -> }) { withDrawInfo.value = it }
	}

	/** Pre-checks an application of [amount]; the figures it would come to go to the apply dialog. */
	fun cashOutV2(amount: String) {
		launchRequest({ service.withDrawApplyV2(amount, 1) }) { cashOutResult.value = it }
	}

	/** The older direct application. */
	fun cashOut(amount: String) {
		launchRequest({ service.withDrawApply(amount) }) {
			ToastManager.show("提现申请已提交")
			fetchWithDrawInfo()
		}
	}

	fun fetchWalletAccount() {
		request({ service.withDrawAccount() }, { _, _ -> }) { walletAccount.value = it }
	}

	fun checkBoundPhone() {
		launchRequest({ service.accountInfo() }) { boundPhone.value = it?.phone ?: "" }
	}

	fun saveAccount(name: String?, aliPayAccount: String?, phone: String?, code: String?, scene: String?) {
		launchRequest({ service.saveAccount(name, aliPayAccount, phone, code, scene) }) {
			sendAction("QDWalletVM_save_success")
			fetchWalletAccount()
		}
	}
}
