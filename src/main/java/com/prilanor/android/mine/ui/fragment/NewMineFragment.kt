/*
 * Builds the "mine" profile screen: a logged-in or logged-out header, wallet figures, task and
 * invite cards, a large banner, a settings list and a grid of function icons, all filled from user
 * info loaded by NewMineViewModel. afterOnCreateView adds the floating button and wires the lists,
 * debug entry and click handlers once. onResume, a login-success event, pull-to-refresh and
 * network retry all call getUserInfo. The userInfoData observer stores the bean, fills the header,
 * hides the task and banner sections, then re-shows them through loadResource for each resource
 * type. Every tappable resource item goes through openItem, which dispatches on its actionType.
 */
package com.prilanor.android.mine.ui.fragment

import account.LoginManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiEndpoints
import dialog2.DialogCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.dialog.InviteDialog
import com.prilanor.android.common.net.NetworkOb
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.view.DragFloatActionButton
import com.prilanor.android.mine.ui.adapter.MineSettingAdapter
import com.prilanor.android.mine.ui.bean.MineInfoBean
import com.prilanor.android.mine.ui.bean.QcNick
import com.prilanor.android.mine.ui.bean.QcResource
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.constant.AppState
import image.loadImage
import image.loadImageWithPlaceholder
import kotlinx.android.synthetic.main.fragment_mine_new.*
import kotlinx.android.synthetic.main.fragment_mine_new.view.*
import mine.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.initGrid
import net.setImageUrl
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import router.AppRouter
import util.ClipboardHelper
import util.DebugHelper
import utils.KvStore
import util.ScreenHelper
import toast.ToastManager

class NewMineFragment : JetPackBaseVMFragment<NewMineViewModel>(), NetworkOb {

    /**
     * Read from KvStore only on the first tap of the floating button, then kept for the life of
     * this fragment instance, so later writes to the key are not seen; an absent key yields the
     * empty default.
     */
    private val serverLink by lazy {
        KvStore.getString("mine_server_link", "")
    }

    /**
     * Backs the five-column function grid and is filled by type 6 resources in loadResource; it is
     * only assigned in initRvSetting, so touching it earlier throws.
     */
    lateinit var mFunctionMenuAdapter: FunctionMenuRVAdapter

    /**
     * Counts consecutive debug-entry taps that come less than 300 ms apart; any slower tap resets
     * it to 0.
     */
    private var clickCount = 0
    /**
     * True while debug mode is shown; once set, a tap on the debug entry opens the test screen
     * instead of counting.
     */
    private var showDebugM = false
    /**
     * Time in ms of the previous debug-entry tap; it starts at 0, so the first tap always counts
     * as slow.
     */
    private var lastClickTime = 0L
    /**
     * Latest bean delivered by userInfoData; it stays null until the first load, so the copy-id
     * click copies an empty string before then.
     */
    private var userInfoBean: MineInfoBean? = null

    /**
     * loadResource writes into the two lateinit adapters for types 5 and 6, so initRvSetting must
     * run before any user info arrives.
     */
    override fun afterOnCreateView() {
        addServerButton()
        observeNetwork(this)
        initRvSetting()
        initDebugViewLogic()
        initOnClick()
    }

    /**
     * Gives the base class the view to show on network failure; the user-info observer hides it
     * again through hideNetErrorView.
     */
    override fun getNetErrorView(): View? {
        return rootView.netErrorView
    }

    /**
     * Each call adds one more draggable button to flRoot, anchored bottom-end and 50dp above the
     * bottom, so it is called only once, from afterOnCreateView.
     */
    fun addServerButton() {
        // 创建 LayoutParams，设置为相对父容器的布局参数
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 将按钮添加到右下角
        layoutParams.gravity = Gravity.BOTTOM or Gravity.END // 右下角对齐
        // 设置按钮与边距的距离（可选）
        layoutParams.bottomMargin = dpToPx(50)  // 距离底部50dp
        // The horizontal gap uses the app-wide ScreenHelper margin rather than a fixed dp value.
        layoutParams.rightMargin = ScreenHelper.defaultMargin()

        // 创建悬浮按钮
        val imageButton = DragFloatActionButton(requireContext())
        imageButton.setImageResource(R.drawable.btn_server)
        imageButton.scaleType = ImageView.ScaleType.FIT_CENTER
        imageButton.setOnClickListener {
            // serverLink is resolved here, at the first tap, rather than when the button is
            // created.
            AppRouter.openLink(requireContext(), serverLink)
        }
        imageButton.tag = "taskmoreBtn"
        // 获取 FrameLayout
        val frameLayout = rootView.flRoot

        // 将按钮添加到 FrameLayout
        frameLayout.addView(imageButton, layoutParams)
    }

    /**
     * Nothing is wired if the layout has no debug_entry view; when DebugHelper reports debug mode,
     * the entry starts already in the debug state.
     */
    private fun initDebugViewLogic() {
        val debugEntryView = rootView.findViewById<TextView>(R.id.debug_entry)
        if (debugEntryView != null) {
            if (DebugHelper.isDebugMode()) {
                showDebugM = true
                debugEntryView.text = "注意,当前调试模式"
                debugEntryView.setBackgroundColor(Color.parseColor("#44ff0000"))
            } else {
                showDebugM = false
                debugEntryView.text = ""
                debugEntryView.setBackgroundColor(0x00000000)
            }
            debugEntryView.setOnClickListener {

                // Once debug mode is on, taps skip the counter below and go straight to the test
                // screen.
                if (showDebugM) {
                    testEntry()
                    return@setOnClickListener
                }

                Log.d("@@XX","${System.currentTimeMillis()},$lastClickTime,diff=${System.currentTimeMillis() - lastClickTime}")
                // Example: taps at 5000, 5200 and 5450 ms. The first diff is large, so the count
                // is 0; the next diffs are 200 and 250, giving 1 and then 2. Reaching 10 therefore
                // takes 11 taps, each under 300 ms after the one before.
                if ((System.currentTimeMillis() - lastClickTime) < 300) {
                    clickCount++
                } else {
                    clickCount = 0
                }
                Log.d("@@XX","#$clickCount")
                lastClickTime = System.currentTimeMillis()

                // Every tap below the threshold repaints the entry in its plain state; at 10 it
                // switches to debug mode, and the early return above handles every tap after that.
                if (clickCount >= 10) {
                    showDebugM = true
                    debugEntryView.text = "注意,当前调试模式"
                    debugEntryView.setBackgroundColor(Color.parseColor("#44ff0000"))
                } else {
                    showDebugM = false
                    debugEntryView.text = ""
                    debugEntryView.setBackgroundColor(0x00000000)
                }
            }
        }
    }

    private fun initOnClick() {
        rootView.roleUserFlag.onSafeClickOnly {
            val bundle = Bundle()
            // The account-level page URL is built from the current API base URL, and
            // isAddSystemParams is passed as the string "true".
            bundle.putString("url", "${ApiEndpoints.baseUrl()}app/account-level")
            bundle.putString("isAddSystemParams", "true")
            AppRouter.navigateWithBundle("/web/webviewActivity", bundle)
        }
        rootView.tvCopyId.onSafeClickOnly {
            val id = userInfoBean?.commission?.inviteCode ?: ""
            ClipboardHelper.copy(id, "复制成功")
        }
        rootView.rivLoginAvatar.onSafeClickOnly {
            val bundle = Bundle()
            bundle.putString("url", "${ApiEndpoints.baseUrl()}app/account-level")
            bundle.putString("isAddSystemParams", "true")
            AppRouter.openLink(IBaseApp.getApp(), "/my/setting")
        }
        // The name, arrow and settings icon check login first and send logged-out users to the
        // login screen; the avatar handler above opens settings without that check.
        rootView.tvName.onSafeClickOnly {
            if (checkLogin()) {
                AppRouter.openLink(IBaseApp.getApp(), "/my/setting")
            }
        }
        rootView.ivLoginArrow.onSafeClickOnly {
            if (checkLogin()) {
                AppRouter.openLink(IBaseApp.getApp(), "/my/setting")
            }
        }
        rootView.ivGoSetting.onSafeClickOnly {
            if (checkLogin()) {
                AppRouter.openLink(IBaseApp.getApp(), "/my/setting")
            }
        }
        // The score, cash-in and cash-out blocks pass 1, 2 and 3 to toInCome, which becomes the
        // "index" extra of the income screen.
        rootView.llScore.onSafeClickOnly {
            toInCome(1)
        }
        rootView.llCashIn.onSafeClickOnly {
            toInCome(2)
        }
        rootView.llCashOut.onSafeClickOnly {
            toInCome(3)
        }
        // Every element of the logged-out header leads to the same login route.
        rootView.tvUnLogin.onSafeClickOnly {
            AppRouter.navigate("/login/loginActivity")
        }
        rootView.rivUnLoginAvatar.onSafeClickOnly {
            AppRouter.navigate("/login/loginActivity")
        }
        rootView.ivunLoginArrow.onSafeClickOnly {
            AppRouter.navigate("/login/loginActivity")
        }
    }

    /**
     * Runs after loadResource in the observer, so for members it overrides the visibility that
     * resource types 3 and 4 just set.
     */
    private fun initOppoExamineUI() {
        if (AppState.INSTANCE.isMember()){
            rootView.llTaskAndInvite.visibility = View.GONE
            rootView.singleView.visibility = View.GONE
        }
    }

    private fun initRvSetting() {
        mAdapter = MineSettingAdapter()
        rootView.rvMineSetting.layoutManager = LinearLayoutManager(requireContext())
        rootView.rvMineSetting.adapter = mAdapter
        mFunctionMenuAdapter = FunctionMenuRVAdapter(R.layout.mine_item_function_menu,null)
        rootView.rvFunction?.apply {
            // Lays out the function grid in five columns.
            initGrid(requireContext(),5)
            adapter = mFunctionMenuAdapter
        }
        // Settings rows come from type 5 resources, so each item is cast to QcNick and dispatched
        // through openItem.
        mAdapter.setOnItemClick { position ->
            openItem((mAdapter.data[position] as QcNick))
        }
    }

    lateinit var mAdapter: MineSettingAdapter

    /**
     * Reloads on every resume, so changes made on the settings, login or income screens appear
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setLoginViewState()
        getViewModel()?.getUserInfo()
    }

    /**
     * When logged in, the logged-out header becomes INVISIBLE and keeps its layout space; when
     * logged out, the logged-in header becomes GONE.
     */
    private fun setLoginViewState() {
        if (LoginManager.isLoggedIn()) {
            LoginCl.visibility = View.VISIBLE
            unLoginCl.visibility = View.INVISIBLE
        } else {
            LoginCl.visibility = View.GONE
            unLoginCl.visibility = View.VISIBLE
        }
    }

    override fun getViewModelClass(): Class<NewMineViewModel> = NewMineViewModel::class.java

    override fun registerDataObservers() {
        // A login success reloads all user info, while quitting only swaps the headers and leaves
        // the old values in the hidden views.
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).observe(this) {
            getViewModel()?.getUserInfo()
        }
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).observe(this) {
            setLoginViewState()
        }
        getViewModel()?.userInfoData?.observe(this) {
            hideNetErrorView()
            this.userInfoBean = it
            updateUserInfo(it)
            // Both sections are hidden before the loop, so a resource type absent from this
            // response leaves its section hidden; loadResource shows it again when present.
            rootView.llTaskAndInvite?.visibility = View.GONE
            rootView.singleView?.visibility = View.GONE
            for (item in it.resources){
                loadResource(item)
            }
            initOppoExamineUI()
        }
        // The popup data comes from inviteDialogInfo, which openItem starts for "dialog" items; a
        // confirm clears isGetUserInfo, and an error reloads user info.
        getViewModel()?.invitePopupBean?.observe(this) {
            InviteDialog.showDialog(requireContext(), it).inviteDialogCallback = (object : DialogCallback {
                override fun onConfirm() {
                    getViewModel()?.isGetUserInfo = false
                }

                override fun onError(code: String) {
                    getViewModel()?.getUserInfo()
                }

                override fun onDismiss() {
                }
            })
        }
        rootView.mySmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getViewModel()?.getUserInfo()
            }
        })
        // Only pull-to-refresh is used; its spinner is stopped by the "finishRefresh" action
        // below.
        rootView.mySmartRefreshLayout.setEnableLoadMore(false)
    }

    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        // "finishRefresh" stops the refresh spinner; any other action type is handled only by
        // super.
        when (type) {
            "finishRefresh" -> rootView.mySmartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Each section (user, commission, wallet) is updated only when it is non-null, so a missing
     * section keeps its previous values on screen.
     */
    private fun updateUserInfo(bean: MineInfoBean) {
        bean.userInfo?.let { info ->
            setLoginViewState()
            rootView.rivLoginAvatar.loadImageWithPlaceholder(info.avatarUrl, R.drawable.place_holder_avatar, requireContext())
            val nameStr: String = info.nickName ?: ""
            var nickStr = nameStr
            // Names longer than 5 characters keep their first 4 plus "...": "abcdef" becomes
            // "abcd...", while a 5-character name is shown whole.
            if (nameStr.length > 5) {
                nickStr = nameStr.substring(0, 4) + "..."
            }
            rootView.tvName.setText(nickStr)
        }
        bean.commission?.let {
            rootView.inviteId.text = it.inviteCode
            // The role badge and pendant are shown only when the user is logged in and the role
            // name is non-empty; otherwise both are GONE.
            val showIdentity = LoginManager.isLoggedIn() && !it.roleDetail?.name.isNullOrEmpty()
            if (showIdentity) {
                rootView.pendant.visibility = View.VISIBLE
                rootView.roleUserFlag.visibility = View.VISIBLE
                rootView.roleUserFlag.text = it.roleDetail?.name
                rootView.pendant.loadImage(it.roleDetail?.icon, requireContext())
            } else {
                rootView.pendant.visibility = View.GONE
                rootView.roleUserFlag.visibility = View.GONE
            }

        }
        bean.wallet?.let {
            rootView.tvKeti.setText(it.amount)
            rootView.tvZongE.setText(it.coin)
            rootView.tvScore.setText(it.score)
            // A showFlag of 2 hides the wallet block; any other value shows it.
            if (it.showFlag == 2){
                rootView.clWallet.visibility = View.GONE
            }else{
                rootView.clWallet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles resource types 3 to 6; any other type is ignored.
     */
    private fun loadResource(mResource: QcResource){
        when (mResource.type) {
            //任务和邀请
            3 -> {
                // Only the first two niches have views (index 0 goes to the task card, 1 to the
                // invite card); a third or later niche gets nulls and is skipped.
                for (i in mResource.niches.withIndex()){
                    val task = i.value
                    val titleView: TextView?
                    val contentView: TextView?
                    val imageView: ImageView?
                    val layout: ConstraintLayout?
                    val badgeView: ImageView?
                    when(i.index){
                        0 -> {
                            titleView = rootView.tvTaskTitle
                            contentView = rootView.tvTaskContent
                            imageView = rootView.ivTask
                            layout = rootView.clTask
                            badgeView = rootView.ivTaskBadge
                        }
                        1 -> {
                            titleView = rootView.tvInviteTitle
                            contentView = rootView.tvInviteContent
                            badgeView = rootView.ivInviteBadge
                            imageView = rootView.ivInvite
                            layout = rootView.clInvite
                        }
                        else -> {
                            titleView = null
                            contentView = null
                            imageView = null
                            layout = null
                            badgeView = null
                        }
                    }
                    // 只有第一、二项有对应的视图
                    if (imageView != null && layout != null) {
                        // The image is cleared when there is no background, so a previous load's
                        // picture does not stay on the card.
                        if (task.backgroundImage != null) {
                            imageView.loadImage(task.backgroundImage?.url, requireContext())
                        } else {
                            imageView.setImageDrawable(null)
                        }
                        contentView?.text = task.subTitle
                        titleView?.text = task.title
                        // The click listener is set again on each load and replaces the previous
                        // one, so it always opens the current niche.
                        layout.onSafeClickOnly {
                            openItem(task)
                        }
                        if (badgeView != null && !task.subscriptUrl.isNullOrEmpty()){
                            badgeView.loadImage(task.subscriptUrl, requireContext())
                        }else{
                            badgeView?.setImageDrawable(null)
                        }
                    }
                }
                // The section is shown whenever a type 3 resource is present, whatever the number
                // of niches.
                rootView.llTaskAndInvite.visibility = View.VISIBLE
            }
            //大单图
            4 -> {
                // The banner uses only the first niche; an empty list hides it.
                if (mResource.niches.isNotEmpty()){
                    rootView.singleView.visibility = View.VISIBLE
                    rootView.singleView.loadImage(mResource.niches[0].coverImage?.url, requireContext())
                    rootView.singleView.onSafeClickOnly {
                        openItem(mResource.niches[0])
                    }
                }else{
                    rootView.singleView.visibility = View.GONE
                }
            }
            //设置项
            5 -> {
                // Replaces the settings list with this resource's niches, cast to the adapter's
                // MutableList type.
                mAdapter.setNewInstance(mResource.niches as MutableList<QcNick>)
            }
            //应用功能
            6 -> {
                mFunctionMenuAdapter.setNewInstance(mResource.niches as MutableList<QcNick>)
            }
        }
    }

    /**
     * Does nothing but redirect to login when logged out; otherwise it opens the income screen
     * with the tab number as a string.
     */
    fun toInCome(type : Int){
        if (checkLogin()){
            AppRouter.navigateWithBundle("/income/index", Bundle().apply {
                putString("index",type.toString())
            })
        }
    }

    override fun onRetry() {
        // Retry after a network error reloads the same user info as a resume does.
        getViewModel()?.getUserInfo()
    }

    override fun getRootViewLayout(): Int = R.layout.fragment_mine_new

    /**
     * An inner class, so each cell's click can call the fragment's openItem.
     */
    inner class FunctionMenuRVAdapter(layoutResId: Int, data: MutableList<QcNick>?) :
        BaseJetPackRVAdapter<QcNick, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: QcNick) {
            holder.setImageUrl(
                R.id.ivICon,
                item.backgroundImage?.url,
                R.drawable.place_img_circle
            )
            holder.setText(R.id.tvTitle, item.title)
            holder.itemView.setOnClickListener {
                openItem(item)
            }
            // The badge is hidden and cleared when there is no subscriptUrl, so a recycled holder
            // does not keep the previous item's badge.
            if (item.subscriptUrl.isNullOrEmpty()){
                holder.setVisible(R.id.ivTaskBadge,false)
                holder.setImageDrawable(R.id.ivTaskBadge, null)
            }else{
                holder.setVisible(R.id.ivTaskBadge,true)
                holder.setImageUrl(R.id.ivTaskBadge, item.subscriptUrl)
            }
        }
    }

    /**
     * Dispatches on actionType ("link", "dialog" or "alert"); any other value does nothing.
     */
    private fun openItem(resource :QcNick){
        when(resource.actionType){
            "link" -> {
                AppRouter.openLink(requireContext(), resource.content)
            }
            "dialog" -> {
                // A null content maps to length -1, so both null and empty content are skipped;
                // only content starting with the invite-code prefix requests the popup data, which
                // then arrives through the invitePopupBean observer.
                if (resource.content?.length?:-1 > 0){
                    if (resource.content?.startsWith("newqingcao://popover/inviteCode") == true){
                        getViewModel()?.inviteDialogInfo()
                    }
                }
            }
            "alert" -> {
                // Shows the content as a toast only when it is non-empty.
                if (resource.content?.length?:-1 > 0){
                    ToastManager.show(resource.content)
                }
            }
        }
    }

    /**
     * Returns the login state and, as a side effect, opens the login screen when the user is
     * logged out.
     */
    fun checkLogin() : Boolean{
        val isLogin = LoginManager.isLoggedIn()
        if (!isLogin) {
            AppRouter.navigate("/login/loginActivity")
        }
        return isLogin
    }

    /**
     * Reached only from the debug entry once debug mode is on.
     */
    fun testEntry() {
        AppRouter.openLink(requireContext(), "/testonly/debugActivity")
    }

}
