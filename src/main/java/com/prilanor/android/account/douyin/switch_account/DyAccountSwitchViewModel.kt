/*
 * Shows the user's Douyin accounts in a list and lets them make one the default, open an account's
 * link page, or start authorization for a new account. Each row is bound to this view model, so a
 * row tap calls onItemCheck. Leaving the screen for authorization or a link sets isNeedRefresh,
 * and onResumeX then reloads the list once. A successful switch broadcasts SWITCH_DY_ACCOUNT on
 * the event bus and closes the screen.
 */
package com.prilanor.android.account.douyin.switch_account

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import router.AppRouter
import util.Foreground
import com.jeremyliao.liveeventbus.LiveEventBus
import mine.BR
import com.prilanor.android.account.R
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.douyin.DyAccountModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import app.douyin.DouYinUtils
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class DyAccountSwitchViewModel : BaseListViewModel<BaseListViewModelEvent, DyAccountModel>() {

    /**
     * Set just before handing control to another screen; onResumeX checks it and clears it, so the
     * list reloads once on return.
     */
    var isNeedRefresh = false

    val listObs = ObservableArrayList<DyAccountItemBean>()

    /**
     * Each row gets this view model as an extra, so the item layout can call onItemCheck.
     */
    val bindClass = OnItemBindClass<Any>().map(DyAccountItemBean::class.java) { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.account_vh_dy_swith_item)
            .bindExtra(BR.viewModel, this@DyAccountSwitchViewModel)
    }

    init {
        // The base list shows listObs directly, so later changes to listObs appear in the list
        // without being set again.
        items().set(listObs)
    }

    fun addDyAccount() {
        isNeedRefresh = true
        DouYinUtils.douYinAuthorize(Foreground.get().curActivity)
    }

    fun onItemCheck(item: DyAccountItemBean) {
        // Accounts with status 2 or 4 are opened through their link instead of being switched to
        if (item.status == 2 || item.status == 4) {
            isNeedRefresh = true
            AppRouter.openPage(Foreground.get().curActivity, item.link)
            return
        }
        viewModelScope.launch {
            // On error, showError receives the server message; on success, dismissLoading runs
            // before the event is posted and the screen finishes.
            request(repository.setDefaultAccount(item.id), true, false, callback = object : ApiCallback<Any> {
                override fun onError(code: Int, msg: String?) {
                    showError(msg)
                }

                override fun onSuccess(data: Any?) {
                    dismissLoading()
                    LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java).post(true)
                    finish()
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
            // The second argument is true only on the first load and false on pull-to-refresh.
            val bean = request(repository.listAccounts(), !isRefresh)
            // A null result leaves the current list unchanged and skips finishRefresh.
            if (bean != null) {
                finishRefresh(true)
                // Clearing first replaces the rows with the new list rather than appending to
                // them.
                listObs.clear()
                listObs.addAll(bean.list)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData(true)
    }

    override fun onResumeX() {
        super.onResumeX()
        if (isNeedRefresh) {
            onRefresh()
            // Clearing the flag after the refresh stops later resumes from reloading again.
            isNeedRefresh = false
        }
    }

    override fun createViewModelEvent(): BaseListViewModelEvent = BaseListViewModelEvent()

    override fun createModel(): DyAccountModel = DyAccountModel()

}
