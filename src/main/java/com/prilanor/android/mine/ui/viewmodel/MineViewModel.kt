/*
 * Drives the account page. It loads the user-center payload, copies its parts into observable
 * fields for bindings, and rebuilds one mixed list of user header, wallet, resource sections and a
 * trailing footer string. mBinding picks each row's layout from the item's class, so the order in
 * which initUserInfo inserts items is the order on screen. initUserInfo runs on refresh, on resume
 * and after every sign request that gets a success or a 4005/4006 error. Click handlers route to
 * other screens, publish or copy the invite code, or start the sign flow.
 */
package com.prilanor.android.mine.ui.viewmodel

import account.UserManager
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.widget.GridItemDecoration
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import mine.BR
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.CommissionBean
import com.prilanor.android.mine.ui.bean.Resource
import com.prilanor.android.mine.ui.bean.ResourceInfo
import com.prilanor.android.mine.ui.bean.Sign
import com.prilanor.android.mine.ui.bean.SignBean
import com.prilanor.android.mine.ui.bean.UserCenterBean
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.mine.ui.bean.Wallet
import net.MineModel
import app.common.liveDataOf
import util.DimenUtils
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import api.ApiCallback
import router.AppRouter
import util.ClipboardHelper
import util.Foreground
import toast.ToastManager

class MineViewModel : BaseListViewModel<BaseListViewModelEvent, MineModel>() {

    /**
     * Holds the last successful user-center response. It stays null until a load succeeds, which
     * is how onError and onSign tell that no data has arrived yet.
     */
    private var userCenterObs = ObservableField<UserCenterBean>()
    var userInfoBeanObs = ObservableField<UserInfoBean>()
    var commissionBeanObs = ObservableField<CommissionBean>()
    /**
     * Becomes true only when a load fails before any response was stored; the next success clears
     * it.
     */
    var showEmptyObs = ObservableBoolean(false)

    var isLoginObs = ObservableField<Boolean>(false)
    /**
     * Mirrors commission.inviteCode from the last response and falls back to an empty string, so
     * bindings never receive null.
     */
    var inviteCodeObs = ObservableField<String>("")
    var copyData = liveDataOf<String>()

    inner class QdCommonFooter
    val gridItemDecoration = GridItemDecoration(
        IBaseApp.getInstance().baseContext,
        DimenUtils.dp2px(16),
        DimenUtils.dp2px(16),
        R.color.color_trans
    )
    val menuItemD = GridItemDecoration(
        IBaseApp.getInstance().baseContext,
        DimenUtils.dp2px(0),
        DimenUtils.dp2px(40),
        R.color.color_trans
    )
    override fun afterOnCreate() {
        super.afterOnCreate()


    }

    override fun createModel(): MineModel {
        return MineModel()
    }

    override fun createViewModelEvent(): BaseListViewModelEvent {
        return BaseListViewModelEvent()
    }

    /**
     * Sends the index as a string under the key "index"; for example, 2 is sent as "2".
     */
    fun toInCome(index: Int) {
        val bundle = Bundle()
        bundle.putString("index", index.toString())
        AppRouter.navigate("/income/index", bundle)
    }

    /**
     * Only publishes the current code to copyData. copyInviteCode instead reads the commission
     * bean and writes to the clipboard itself.
     */
    fun onCopyInviteClick() {
        copyData.value = inviteCodeObs.get()
    }

    fun copyInviteCode() {
        val code = commissionBeanObs.get()?.inviteCode ?: ""
        ClipboardHelper.copy(code, "复制成功")
    }

    /**
     * The result depends on UserManager.isLogin(). When logged in it is the nickname, or empty if
     * no user info has loaded; otherwise it is the fixed login prompt.
     */
    fun returnTitle(userInfoBean: UserInfoBean?, isLogin: Boolean): String {
        return if (UserManager.isLogin()) {
            userInfoBean?.nickName ?: ""
        } else {
            "立即登录"
        }

    }

    fun onLoginClick() {
        if (!UserManager.isLogin()) {
            startActivity("/login/loginActivity")
        } else {
            startActivity("/my/userInfoActivity")
        }
    }

    /**
     * Both pull-to-refresh and every resume reload, so coming back from the login or user info
     * screen shows fresh data.
     */
    override fun onRefresh() {
        super.onRefresh()
        initUserInfo()
    }

    override fun onResumeX() {
        super.onResumeX()
        initUserInfo()
    }

    /**
     * "alert" toasts the content only when it is non-empty, "link" opens the content from the
     * current activity, and any other action type does nothing.
     */
    fun onItemClickRes(res: ResourceInfo){
        when(res.actionType){
            "alert"->{
                if(res.content.isNotEmpty()){
                    ToastManager.showToast(res.content)
                }
            }
            "link"->{
                AppRouter.openLink(Foreground.get().curActivity,res.content)
            }
        }
    }

    fun initUserInfo() = viewModelScope.launch {
        //加载数据
        isLoginObs.set(UserManager.isLogin())
        // isShowLoading is false, so this request shows no spinner; onSign shows and dismisses its
        // own spinner around the sign call.
        submitPop(getModel().getUserInfo2(), isShowLoading = false,
            callback = object : ApiCallback<UserCenterBean> {
                override fun onSuccess(bean: UserCenterBean?) {
                    showEmptyObs.set(false)
                    // The list is cleared before it is rebuilt, so repeated refreshes do not stack
                    // duplicate rows.
                    getItems().removeAll()
                    userCenterObs.set(bean)
                    userInfoBeanObs.set(bean?.userInfo)
                    commissionBeanObs.set(bean?.commission)
                    inviteCodeObs.set(bean?.commission?.inviteCode ?: "")

                    if (bean?.userInfo != null) {
                        getItems().insertItem(userCenterObs.get()?.userInfo)
                    }

                    // The wallet row needs showFlag == 1. A response with userInfo, a wallet with
                    // showFlag 0 and two resources yields header, resource, resource, footer, with
                    // no wallet row.
                    if (bean != null && bean.wallet != null && bean.wallet?.showFlag == 1) {
                        getItems().insertItem(bean.wallet)
                    }
                    // Resources are added only when the list is non-empty; each Resource is later
                    // given its layout by getLayoutId(type).
                    if (userCenterObs.get() != null && userCenterObs.get()?.resources != null && userCenterObs.get()?.resources!!.isNotEmpty()) {
                        val menuItems = ObservableArrayList<Resource>()
                        menuItems.addAll(userCenterObs.get()?.resources ?: listOf())
                        getItems().insertList(menuItems)
                    }

                    //缓存数据
                    bean?.userInfo?.apply {
                        // The avatar and name are saved through UserManager, so they are available
                        // outside this screen's observables.
                        UserManager.saveAvatar(returnAvatarUrl())
                        UserManager.saveName(returnName())
                    }
                    // The footer is a plain String, so mBinding sends it to StringItemBinding. It
                    // is appended last on every success, even when the response is null.
                    getItems().insertItem("footer")
                    setRefreshing(false)
                }

                override fun onError(code: Int, msg: String?) {

                    // After a failed reload, earlier data stays on screen; the empty state appears
                    // only if nothing was ever loaded.
                    if (userCenterObs.get() == null) {
                        showEmptyObs.set(true)
                    }
                    // The server message is toasted if present; otherwise the generic network
                    // failure string is shown.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastManager.showToast(msg)
                    } else {
                        ToastManager.showToast(Foreground.get().curActivity!!.getString(R.string.net_fail))
                    }
                    setRefreshing(false)
                }
            })
    }

    fun onSign() = viewModelScope.launch {
        // With no data, no sign info, or signStatus 1, the sign link opens instead, or an empty
        // link if none is known. Only the remaining case sends a sign request.
        if (userCenterObs.get() == null || userCenterObs.get()?.sign == null || userCenterObs.get()?.sign?.signStatus == 1) {
            AppRouter.openLink(
                Foreground.get().curActivity,
                userCenterObs.get()?.sign?.link ?: ""
            )
        } else {
            // The spinner is shown here and dismissed in both callbacks.
            showLoading()
            val data = HashMap<String, Any>()
            submitPop(getModel().sign(data), isShowLoading = false,
                callback = object : ApiCallback<SignBean> {
                    override fun onSuccess(bean: SignBean?) {
                        // Reloads so the sign status and any changed counts show right away.
                        initUserInfo()
                        bean?.apply {
                            signSucDialog(this)
                        }
                        dismissLoading()
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Only for codes 4005 and 4006, the data is reloaded and the message is
                        // shown in a dialog whose confirm button opens customer service. Every
                        // other error only shows a toast.
                        if (code == 4005 || code == 4006) {
                            initUserInfo()
                            CommonDialogFragment.Builder(Foreground.get().curActivity)
                                .setContent(msg)
                                .setLayoutType(2)
                                .setCancelText("我知道了")
                                .setConfirm("联系客服", CustomerServiceClickListener)
                                .build()
                        } else {
                            ToastManager.showToast(msg)
                        }
                        dismissLoading()
                    }
                })
        }
    }

    /**
     * Builds a dialog with the sign result layout and DialogSignModel at 0.63 width ratio, then
     * hands the response to that model so the layout can show it.
     */
    private fun signSucDialog(bean: SignBean) {
        CommonDialogFragment.Builder(Foreground.get().curActivity)
            .setCustomLayoutId(R.layout.view_sign_result)
            .setViewModelClass(DialogSignModel::class.java)
            .setWidthRatio(0.63)
            .build().also {
            if (it.createViewModel() != null) {
                (it.createViewModel() as DialogSignModel).setSignBean(bean)
            }
        }
    }


    /**
     * Each row's class picks its binding: UserInfoBean to the user header, Wallet to the account
     * view, Resource to a layout chosen by its type, and String to the footer. clearExtras runs
     * first so extras from a recycled row do not leak.
     */
    var mBinding = OnItemBindClass<Any>()
        .map(UserInfoBean::class.java, OnItemBind<UserInfoBean> {
                it, _, _ ->
            it.clearExtras()
                .set(BR.userInfo, R.layout.view_mine_user)
                .bindExtra(BR.viewModel, this)
                .bindExtra(BR.sign, userCenterObs.get()?.sign?:Sign())
        })
        .map(Wallet::class.java, OnItemBind<Wallet> {
                it, _, wallet ->
            it.clearExtras().set(BR.wallet, R.layout.view_mine_account)
                .bindExtra(BR.viewModel, this)
                .bindExtra(BR.wallet, wallet)
        })
        .map(Resource::class.java, OnItemBind<Resource> { it, _, t ->
            it.clearExtras().set(BR.item, getLayoutId(t.type))
                .bindExtra(BR.viewModel, this)
        })
        .map(String::class.java, StringItemBinding)


    /**
     * These three bindings serve the nested ResourceInfo lists inside resource sections, passing
     * each item's position and this view model for clicks.
     */
    var mBannerItemBinding = OnItemBind<ResourceInfo> { it, position, _ ->
        it.clearExtras().set(BR.item, R.layout.item_mine_banner).bindExtra(BR.position, position).bindExtra(BR.viewModel, this)
    }
    var mDoubleItemBinding = OnItemBind<ResourceInfo> { it, position, _ ->
        it.clearExtras().set(BR.item, R.layout.item_mine_double_banner).bindExtra(BR.position, position).bindExtra(BR.viewModel, this)
    }
    var mResMenuItemBinding = OnItemBind<ResourceInfo> { it, position, _ ->
        it.clearExtras().set(BR.item, R.layout.item_mine_menu).bindExtra(BR.position, position).bindExtra(BR.viewModel, this)
    }
    /**
     * Maps a resource type to its section layout; for example, type 3 gives the double banner, and
     * an unknown type such as 7 falls back to the menu layout.
     */
    private fun getLayoutId(type: Int) = when (type) {
        1 -> R.layout.view_mine_banner
        2 -> R.layout.view_mine_menu
        3 -> R.layout.view_mine_double_banner
        4 -> R.layout.view_mine_single
        else -> R.layout.view_mine_menu

    }



}
