package com.prilanor.android.account.douyin.account

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import app.douyin.DouYinUtils
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.douyin.DyAccountModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mine.BR
import util.Foreground

/**
 * The user's bound Douyin accounts: adding one goes through Douyin authorization; unbinding an
 * account first asks the screen to confirm ([unbindObs]), then cancels its authorization.
 */
class DyAccountViewModel : BaseListViewModel<BaseListViewModelEvent, DyAccountModel>() {

	val listObs = ObservableArrayList<DyAccountItemBean>()

	/** Each account's row: its name, and the unbind button that asks this model. */
	val itemBinding: ItemBinding<DyAccountItemBean> = ItemBinding.of<DyAccountItemBean>(BR.item, com.prilanor.android.account.R.layout.account_vh_dy_item)
		.bindExtra(BR.viewModel, this)

	private val unbindObs = MutableLiveData<String>()

	/** Each value is the id of an account the user asked to unbind. */
	fun getUnbindObs(): LiveData<String> = unbindObs

	init {
		items().set(listObs)
	}

	fun addDyAccount() {
		DouYinUtils.douYinAuthorize(Foreground.get().curActivity)
	}

	/** Asks the screen to confirm unbinding [item]. */
	fun onUnbindClick(item: DyAccountItemBean) {
		unbindObs.value = item.id ?: return
	}

	fun unbind(id: String) {
		viewModelScope.launch {
			request(repository.cancelAuth(id), true, callback = object : ApiCallback<Any> {
				override fun onError(code: Int, msg: String?) {}

				override fun onSuccess(data: Any?) {
					loadData(true)
				}
			})
		}
	}

	override fun afterOnCreate() {
		super.afterOnCreate()
		loadData(false)
	}

	fun loadData(isRefresh: Boolean) {
		viewModelScope.launch {
			val bean = request(repository.listAccounts(), !isRefresh)
			if (bean != null) {
				finishRefresh(true)
				listObs.clear()
				bean.list?.let { listObs.addAll(it) }
			}
		}
	}

	override fun onRefresh() {
		super.onRefresh()
		loadData(true)
	}

	override fun createViewModelEvent(): BaseListViewModelEvent = BaseListViewModelEvent()

	override fun createModel(): DyAccountModel = DyAccountModel()
}
