/*
 * Supplies the shared behaviour of app screens: window and status-bar setup, an action bar with
 * back, close and title, a loading dialog, an in-layout progress overlay, floating buttons pinned
 * to the decor view, and a push-click report. onCreate sends the push report first, then may abort
 * to the splash screen when the app state reads 0. Otherwise it applies density, the portrait
 * lock, ARouter injection, the status-bar flags and the floating buttons. onStart binds the
 * status-bar spacer and action-bar views, so the title and right-menu setters only take effect
 * once those fields are filled. Subclasses steer it through open hooks such as isAddServerButton,
 * haveLoadingView and getDefaultActionBar.
 */
package com.prilanor.android.ibase.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.igexin.sdk.PushManager
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.ICommonActProvider
import com.prilanor.android.ibase.IShareRouter
import com.prilanor.android.ibase.R
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import dialog.ProgressDialog
import com.prilanor.android.ibase.view.DragFloatActionButton
import com.prilanor.android.ibase.view.DragFloatActionButtonWithRedDot
import com.prilanor.android.uikit.common.QDActionBar

import app.net.AddParameter

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

import util.AppConfig
import router.AppRouter
import util.AppSettings
import util.DebugLog
import util.DensityAdapter
import utils.KvStore
import util.ScreenUtils
import util.StatsReporter

/**
 * Implements ICommonActProvider, whose try-add methods are overridden below. Every floating-button
 * and popup method casts window.decorView to FrameLayout, so they rely on the decor view being
 * one.
 */
open class BaseActivity : com.prilanor.android.common.base.BaseActivity2(), ICommonActProvider {
    /** Kotlin screens get the view as Java ones do: typed, and null only when the id isn't there. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    /**
     * Filled in initActionBar on each onStart, either from layout ids or from the QDActionBar
     * returned by getDefaultActionBar. It stays null before that or when the id is absent, and
     * then the title setters do nothing.
     */
    private var actionBarTitle: TextView? = null

    /**
     * Only looked up from R.id.action_bar_right when getDefaultActionBar is null. With a
     * QDActionBar it is never assigned, so the right-menu setters have no effect.
     */
    private var actionBarRight: TextView? = null

    /**
     * Toolbar返回区域view
     */
    private var actionBarArrows: ImageView? = null

    /**
     * Toolbar标题close
     */
    private var actionBarClose: ImageView? = null

    /**
     * 是否显示关闭Activity的按钮，默认不显示
     */
    open fun isShowActionBarCloseView(): Boolean {
        return false
    }

    /**
     * Guards that make each try-add method add its button at most once per activity instance. Each
     * flag is set before the button is added.
     */
    private var isAddServerBn: Boolean = false
    private var isAddShareBtn: Boolean = false
    private var isAddTaskMoreBn: Boolean = false

    /**
     * Read in onCreate after super.onCreate. A subclass must set it to true before that point to
     * skip the status-bar flags and the transparent(false) call.
     */
    var isDisableStatusBar = false

    /**
     * 状态栏
     */
    private var llStatusBar: View? = null

    private var mDebugView: View? = null

    /**
     * Overlay inflated by initProgressBar. showProgress and hideProgress do nothing while it is
     * null.
     */
    private var mProgressBar: View? = null

    /**
     * Created on the first showLoadingDialog and then reused; later calls only change its message.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Points at R.id.msg inside mProgressBar, and showProgress writes its text there.
     */
    protected var progressText: TextView? = null

    /**
     * When true, onResume calls initProgressBar, which attaches the overlay once.
     */
    open fun haveLoadingView(): Boolean {
        return false
    }

    /**
     * Read from KvStore on the first server-button click, then cached for the activity's life. A
     * missing key gives an empty string.
     */
    private val serverLink: String by lazy { KvStore.prefs.getString("mine_server_link", "").orEmpty() }

    /**
     * Injected by ARouter.inject in onCreate from the route /shareModel/activityResult.
     * onActivityResult forwards results to it when it is non-null.
     */
    @JvmField
    @Autowired(name = "/shareModel/activityResult")
    internal var shareProvider: IShareRouter? = null

    /**
     * Adds a draggable button at the top end of the decor view, offset by AppSettings.serverBtnTop
     * and fbBtnRight. A click opens serverLink through AppRouter. With isVisible false the button
     * is still added, but as GONE. The SERVER_BTN_TAG tag lets findViewWithTag match it.
     */
    fun addServerButton(isVisible: Boolean) {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)

        val decorView = window.decorView
        val layout = decorView as android.widget.FrameLayout

        val params = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END or Gravity.TOP

        params.topMargin = AppSettings.serverBtnTop
        params.rightMargin = AppSettings.fbBtnRight

        val fb = DragFloatActionButton(this)
        fb.setImageResource(R.drawable.btn_server)
        fb.setOnClickListener { AppRouter.openUrl(this, serverLink) }

        fb.visibility = if (isVisible) View.VISIBLE else View.GONE

        fb.tag = SERVER_BTN_TAG

        layout.removeView(fb)
        layout.addView(fb, params)
    }

    open fun isAddServerButton() = false

    /**
     * Uses the same placement with a fixed 60dp square and a right margin 3dp larger than
     * fbBtnRight. Glide plays the drawable as a GIF into the button. No click listener is set
     * here.
     */
    fun addShareButton(isVisible: Boolean) {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)

        val decorView = window.decorView
        val layout = decorView as android.widget.FrameLayout

        val params = android.widget.FrameLayout.LayoutParams(
                ScreenUtils.dp2px(60f), ScreenUtils.dp2px(60f))
        params.gravity = Gravity.END or Gravity.TOP

        params.topMargin = AppSettings.shareBtnTop
        params.rightMargin = AppSettings.fbBtnRight + ScreenUtils.dp2px(3f)

        val fb = DragFloatActionButton(this.applicationContext)
        com.bumptech.glide.Glide.with(this).asGif().load(R.drawable.btn_share).into(fb)

        fb.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fb.tag = SHARE_BTN_TAG

        layout.removeView(fb)
        layout.addView(fb, params)
    }

    open fun isAddShareButton() = false

    /**
     * The button is always added visible, uses the red-dot variant and routes clicks to
     * clickTaskMore. That hook is empty unless a subclass overrides it.
     */
    fun addMoreTaskButton() {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)

        var decorView = window.decorView
        val layout = decorView as android.widget.FrameLayout

        val params = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END or Gravity.TOP

        params.topMargin = AppSettings.moreTaskBtnTop
        params.rightMargin = AppSettings.fbBtnRight

        val fb = DragFloatActionButtonWithRedDot(this)
        fb.setImageResource(R.drawable.home_icon_task_more)
        fb.setOnClickListener { clickTaskMore() }

        fb.tag = TASK_MORE_BTN_TAG

        layout.removeView(fb)
        layout.addView(fb, params)
    }

    open fun clickTaskMore() { }

    open fun isAddTaskMoreButton() = false

    /**
     * 在页面顶部居中添加弹出view
     */
    fun addBottomPopup(view: View, top: Int) {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)

        val decorView = window.decorView
        val layout = decorView as android.widget.FrameLayout

        val params = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)
        // Centres the view horizontally, top pixels below the decor view's top edge. Removing the
        // view first means a repeat call with the same view moves it instead of failing because
        // the view already has a parent.
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        params.topMargin = top

        layout.removeView(view)
        layout.addView(view, params)
    }

    /**
     * Counterpart of addBottomPopup; ViewGroup.removeView ignores a view that is not a child.
     */
    fun removeBottomPopup(view: View) {
        val decorView = window.decorView
        (decorView as android.widget.FrameLayout).removeView(view)
    }

    /**
     * Adds the button only when the subclass opts in through isAddServerButton,
     * AppSettings.isFunctionEnabled() is true, and no server button was added before.
     */
    override fun tryAddServerbutton(isVisible: Boolean) {
        if (isAddServerButton()
                && AppSettings.isFunctionEnabled() && !isAddServerBn) {
            isAddServerBn = true
            addServerButton(isVisible)
        }
    }

    /**
     * Same rule as the server button, gated by isAddShareButton and AppSettings.isShareBtnShown().
     */
    override fun tryAddSharebutton(isVisible: Boolean) {
        if (isAddShareButton() &&
                AppSettings.isShareBtnShown() && !isAddShareBtn) {
            isAddShareBtn = true
            addShareButton(isVisible)
        }

    }

    /**
     * Same rule again, gated by isAddTaskMoreButton and AppSettings.isMoreTaskBtnShown(); this
     * button takes no visibility argument.
     */
    override fun tryAddTaskMorebutton() {
        if (isAddTaskMoreButton() &&
                AppSettings.isMoreTaskBtnShown() && !isAddTaskMoreBn) {
            isAddTaskMoreBn = true
            addMoreTaskButton()
        }

    }


    /**
     * 设置状态栏文字颜色
     *
     * @param lightStatusBar true: 透明,且黑色文字; false : 白色文字
     */
    open fun transparent(lightStatusBar: Boolean) {
        // Both branches lay content out behind the status bar, and true also asks for dark
        // status-bar icons. The whole systemUiVisibility value is replaced, so any flags set
        // earlier on the decor view are dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //沉侵式状态栏要求Android6.0之上。
            return
        }
        val decorView = window.decorView
        val newVis = if (lightStatusBar) {
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)// Dark Foreground
        } else {
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)  // Light Foreground
        }
        // Example: lightStatusBar false on API 28 sets LAYOUT_FULLSCREEN, LAYOUT_STABLE and
        // LIGHT_NAVIGATION_BAR, so navigation icons turn dark while status icons stay light.
        if (Build.VERSION.SDK_INT >= 27) {
            decorView.systemUiVisibility = newVis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            decorView.systemUiVisibility = newVis
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarTransparent(transparent: Boolean) = transparent(transparent)

    /** Dark status-bar icons and text when [dark], light ones otherwise. */
    fun setStatusBarDarkFont(dark: Boolean) {
        // Goes through the androidx insets controller instead of writing systemUiVisibility flags
        // directly, as transparent does.
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = dark
    }

    /**
     * showLoadingDialog
     *
     * @param msg msg
     */
    fun showLoadingDialog(msg: String) {
        // Skips when the activity is finishing or, from API 17, destroyed, because a dialog cannot
        // be shown on a dead window. Any exception thrown by show is printed and swallowed.
        if (isFinishing) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed) {
            return
        }
        // The dialog is built with the first message, and setMessage keeps later messages current.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, msg)
        }
        progressDialog?.setMessage(msg)
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示进度bar
     */
    fun showProgress(msg: String = "加载中...") {
        // Does nothing until initProgressBar has inflated the overlay, so screens whose
        // haveLoadingView is false get no progress UI.
        if (null != mProgressBar) {
            progressText?.text = msg
            mProgressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * dismissLoadingDialog
     */
    fun dismissLoadingDialog() {

        // Only a showing dialog is dismissed; the instance is kept for reuse by showLoadingDialog.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 隐藏进度bar
     */
    fun hideProgress() {
        if (null != mProgressBar) {
            mProgressBar?.visibility = View.GONE
        }
    }

    /**
     * 初始化ProgressBar到布局
     */
    fun initProgressBar() {
        // Inflates the overlay once and adds it as a full-screen content layer above the existing
        // layout, then hides it so it starts GONE. Repeated onResume calls keep the first overlay.
        if (null == mProgressBar) {
            mProgressBar = layoutInflater.inflate(
                    R.layout.fastkotlindev_dialog_progress_1, null)
            progressText = mProgressBar?.findViewById(R.id.msg)
            addContentView(mProgressBar,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT))
            hideProgress()
        }
    }

    /**
     * Fixed to false and not open, so subclasses cannot change its result.
     */
    protected fun setRealBar(): Boolean = false

    /**
     * These hooks are read in onCreate. needCheckAppLife gates the restart check, requestPortrait
     * locks the orientation, and needTouTiaoAdapter applies DensityAdapter.setCustomDensity.
     */
    open fun needCheckAppLife(): Boolean = true
    open fun requestPortrait(): Boolean = true
    open fun needTouTiaoAdapter(): Boolean = true


    /**
     * The push report runs before the app-state check, so it is sent even when the screen
     * redirects at once. When the check fires, the splash class is started by name with CLEAR_TOP,
     * every activity of the task affinity is finished, app_dead is logged and reported, and the
     * method returns. Injection, status-bar setup and the floating buttons are then skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //上报个推理由;
        tryPushClickFeedBack()

        //判断进程存活
        if (needCheckAppLife() && IBaseApp.getAppStateValue() == 0) {
            //跳转至启动页
            val intent = Intent()
            intent.setClassName(this, "com.prilanor.android.ui.splash.SplashActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finishAffinity()

            //跳转后记录上报
            DebugLog.log("@@XX", "app已死,重新走闪屏页重启")
            StatsReporter.getInstance().report("app_dead" to AddParameter.commonParams())

            return
        }

        if (needTouTiaoAdapter()) {
            DensityAdapter.setCustomDensity(this, IBaseApp.getApp())
        }

        if (requestPortrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Runs before the floating buttons are added and before onActivityResult can read
        // shareProvider.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

        // 状态栏透明
        if (!isDisableStatusBar) {
            // 设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Three writes happen in turn: these flags, then the same ones in setStatusBar,
                // then transparent(false). On API 23 and above the last write decides the final
                // value. On 21 and 22 transparent returns early, so setStatusBar's value remains.
                window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }

            setStatusBar()

            transparent(false)
        }

        // 添加悬浮按钮
        tryAddServerbutton(true)
        // Each try-add call is a no-op unless its subclass hook and AppSettings switch allow it.
        // The server and share buttons are requested visible.
        tryAddTaskMorebutton()
        tryAddSharebutton(true)

    }

    /**
     * Reads the gttask and gtaction extras from the launching intent. gttask is removed after it
     * is read, so a later call on the same intent finds null and sends nothing.
     */
    private fun tryPushClickFeedBack() {
        try {
            var taskId = intent?.getStringExtra("gttask")

            intent?.removeExtra("gttask")

            val gtAction = intent?.getStringExtra("gtaction")
            DebugLog.log("GTIntentService", "taskId $taskId gtAction $gtAction")
            if (null != taskId && null != gtAction) {

                // Builds a one-off message id by joining the task id, the push client id and a
                // dash-free UUID, hashing the result with MD5 and writing it as lowercase hex.
                val cid = PushManager.getInstance().getClientid(this)
                val randomUUID = UUID.randomUUID().toString()
                val randomUUIDReplaced = randomUUID.replace(Regex("-"), "")
                val taskInfo = "$taskId$cid$randomUUIDReplaced"
                val stream = ByteArrayInputStream(taskInfo.toByteArray(StandardCharsets.UTF_8))
                val digest = MessageDigest.getInstance("MD5").digest(stream.readBytes())
                stream.close()
                // Signum 1 makes BigInteger read the digest bytes as an unsigned positive number
                // before it is converted to base 16.
                val md5 = BigInteger(1, digest).toString(16)

                // gtaction must parse as an Int. A non-numeric value throws NumberFormatException,
                // which the catch prints, and no feedback is sent.
                val actionId = gtAction.toInt()
                val swResult = PushManager.getInstance().sendFeedbackMessage(this, taskId, md5, actionId)
                DebugLog.log("GTIntentService", "上报结果 $swResult")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //透明状态栏
    protected fun setStatusBar() {
        // From API 21 content is laid out under a transparent status bar. On API 19 and 20 the
        // only change is adding FLAG_TRANSLUCENT_STATUS to the window attributes' flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val localLayoutParams = window.attributes
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareProvider?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {

        super.onResume()

        //初始化ProgressBar
        if (haveLoadingView()) {
            initProgressBar()
        }

    }

    /**
     * A showing loading dialog is dismissed whenever the screen leaves the foreground, so callers
     * must call showLoadingDialog again after returning.
     */
    override fun onPause() {

        super.onPause()
        //onPause时关闭进度条
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Runs on every start, so the status-bar height, action-bar lookups and click listeners are
     * applied again each time. The subclass hook setActionBarTitle() runs after the views are
     * bound, which lets it call the title setters.
     */
    override fun onStart() {

        super.onStart()

        //设置状态栏
        initStatusBar()
        //设置导航栏
        initActionBar()
        //设置标题
        setActionBarTitle()
    }

    /**
     * Only in non-release builds, adds a full-screen debug layer once. Its change_view opens a
     * centred CommonDialogFragment built on R.layout.dialog_set_realm_name with RealmNameVM.
     */
    private fun initDebugView() {
        if (!AppConfig.isRelease()) {
            if (mDebugView == null) {
                mDebugView = layoutInflater.inflate(R.layout.debug_change_view, null)
                addContentView(mDebugView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                mDebugView?.findViewById<View>(R.id.change_view)?.let { view ->
                    view.setOnClickListener {
                        CommonDialogFragment.Builder(this@BaseActivity)
                                .setCustomLayoutId(R.layout.dialog_set_realm_name)
                                .setViewModelClass(RealmNameVM::class.java)
                                .setGravity(Gravity.CENTER)
                                .setCanceledOnTouchOutside(true).build()
                    }
                }
            }
        }
    }

    /**
     * 初始化StatusBar
     */
    private fun initStatusBar() {
        // Sets the optional ll_status_bar view to the status-bar height, which pushes content
        // below the transparent bar. When the view is absent, nothing changes.
        llStatusBar = this.findViewById(R.id.ll_status_bar)
        val layoutParams = llStatusBar?.layoutParams
        layoutParams?.height = ScreenUtils.getStatusBarHeight()
        llStatusBar?.layoutParams = layoutParams
    }

    /**
     * Handler for the back arrow; it finishes by default, and subclasses override it to intercept
     * the action. The close button calls finish directly and skips this hook.
     */
    open fun onActionBarArrowsLis() {
        finish()
    }

    /**
     * 初始化ActionBar
     */
    private fun initActionBar() {
        // Without a QDActionBar the views come from layout ids; otherwise they come from the bar's
        // getters. Listeners are set again on each onStart, replacing earlier ones.
        if (getDefaultActionBar() == null) {
            actionBarArrows = findViewById<ImageView>(R.id.action_bar_arrows)
            actionBarClose = findViewById(R.id.action_bar_close)
            actionBarTitle = findViewById<TextView>(R.id.action_bar_title)
            actionBarRight = findViewById<TextView>(R.id.action_bar_right)
        } else {
            actionBarArrows = getDefaultActionBar()!!.getIvBack()
            actionBarClose = getDefaultActionBar()!!.getIvClose()
            actionBarTitle = getDefaultActionBar()!!.getTvTitle()
        }

        //设置close关闭view
        actionBarClose?.visibility = if(isShowActionBarCloseView()) View.VISIBLE else View.GONE


        //actionBar 返回监听
        actionBarArrows?.apply {
            setOnClickListener { onActionBarArrowsLis() }
        }

        actionBarClose?.apply {
            setOnClickListener { finish() }
        }
    }

    /**
     * 设置标题，由子类实现
     */
    open fun setActionBarTitle() {}

    /**
     * Overload with a String that delegates to setActionBarTitleText; it is separate from the open
     * no-argument hook.
     */
    fun setActionBarTitle(title: String) = setActionBarTitleText(title)

    /** Colours the action bar's background with the colour resource [colorId]. */
    fun setActionBarColor(colorId: Int) {
        (actionBarTitle?.parent as? View)?.setBackgroundResource(colorId)
    }

    fun setBackIcon(resId: Int) = setBarArrowsRes(resId)

    /** Whether the screen follows the app's shared lifecycle handling; screens that don't return false. */
    open fun isUseParentLife() = true

    open fun getDefaultActionBar(): QDActionBar? {
        return null
    }

    /**
     * 设置标题文字
     *
     * @param title 字符串资源id
     */
    fun setActionBarTitleText(title: Int) {
        // getString resolves the resource id, and an unknown id throws
        // Resources.NotFoundException.
        actionBarTitle?.text = getString(title)
    }

    /**
     * 设置标题文字
     *
     * @param title title
     */
    fun setActionBarTitleText(title: String) {
        actionBarTitle?.text = title
    }

    /**
     * 设置标题颜色
     *
     * @param colorId 颜色资源id
     */
    fun setBarTitleColor(colorId: Int) {
        actionBarTitle?.setTextColor(resources.getColor(colorId))
    }

    /**
     * 设置右侧菜单文字及点击事件
     */
    fun setActionBarRightText(content: String, clickListener: View.OnClickListener) {
        // Passes 0 as the icon, which the three-argument overload treats as no icon.
        setActionBarRightText(content, 0, clickListener)
    }

    /**
     * 设置右侧菜单文字、左侧图标及点击事件
     */
    fun setActionBarRightText(content: String, drawableLeftRes: Int, clickListener: View.OnClickListener) {
        actionBarRight?.text = content
        // A value of 0 leaves any left drawable from an earlier call in place, because nothing
        // clears it.
        if (drawableLeftRes != 0) {
            actionBarRight?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, drawableLeftRes), null, null, null)
            actionBarRight?.compoundDrawablePadding = ScreenUtils.dp2px(2f)
        }
        actionBarRight?.setOnClickListener(clickListener)
    }

    /**
     * 设置右侧菜单显示与否
     *
     * @param show show
     */
    fun setRightMenuVisible(show: Boolean) {
        actionBarRight?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 设置返回image
     *
     * @param resId resId
     */
    fun setBarArrowsRes(resId: Int) {
        actionBarArrows?.setImageResource(resId)
    }

    /**
     * 当前窗口是否有Toolbar
     */
    fun hasToolbar() = true

    /**
     * The tag values are set on the three floating buttons by their add methods.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val SERVER_BTN_TAG = "serverBtn"
        const val SHARE_BTN_TAG = "shareBtn"
        const val TASK_MORE_BTN_TAG = "taskmoreBtn"
    }
}
