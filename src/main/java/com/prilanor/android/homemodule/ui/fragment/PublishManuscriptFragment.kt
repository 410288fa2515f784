/*
 * Drives a form for publishing (or, when a task id is passed, editing and republishing) a
 * submission task, sending the collected values to PublishManuscriptViewModel and reacting to its
 * LiveData results. Local setup wires three requirement grids (fans, works, duration), a money
 * calculation bar, text fields and several pickers whose results return through view model
 * LiveData or onActivityResult. A publish click runs local checks and sets the view model's dialog
 * state to 0. It then starts a chain: verifyContent, then an optional video-link check, then
 * submitMission, then a dispatch on the publish result code. A main-thread Handler resets the
 * dialog state after four seconds, and the dialog state (-1 idle, 0 checking, 2 confirmed) also
 * guards against repeat clicks. Back presses report whether the user changed anything.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.mine.ui.bean.CashInCheckBean
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.dialog.RealAuthenticationDialog
import com.prilanor.android.common.provider.PayDialogProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.adapter.CustomManuscriptAdapter
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import com.prilanor.android.homemodule.ui.bean.SubmitTaskReqBean
import com.prilanor.android.homemodule.ui.model.PublishManuscriptViewModel
import com.prilanor.android.homemodule.ui.popup.SelectTypePanel
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.uikit.dialog.*
import dialogs.DialogHelper
import util.DensityUtil as DimensionHelper
import app.common.mapToString
import app.common.onSafeClickOnly
import app.common.quickBuildSpan
import app.common.setVisible
import kotlinx.android.synthetic.main.fg_publish_manuscript.*
import kotlinx.android.synthetic.main.fg_publish_manuscript.view.*
import app.pay.PayCallback
import app.pay.PayHelper
import tips.showTip
import router.AppRouter
import util.DateHelper
import java.math.BigDecimal

/**
 * The Boolean from onBackPress is isUserEdited(), so true means the form holds user changes; what
 * the hosting activity does with that value is decided there.
 */
class PublishManuscriptFragment : JetPackBaseVMFragment<PublishManuscriptViewModel>(), PublishManuscriptActivity.BackPressDispatcher {
    /**
     * Read from the "position" argument: 0 labels the count field as likes and maps to ask type 1,
     * and any other value labels it as plays and maps to ask type 2.
     */
    private var position: Int = 0
    /**
     * Zero means no deadline has been chosen. checkTitleAndDateAndMore and isUserEdited both rely
     * on that. It is only set by the mDeadlineLiveData observer, which parses the displayed date
     * string back into a timestamp.
     */
    private var mDeadlineTimestamp: Long = 0L
    /**
     * The three rule adapters are created in the initRv* methods on the first onViewCreated.
     * isUserEdited, submitMission and setRuleSelectionByName need them to be initialised first.
     */
    private lateinit var mFansRuleAdapter: CustomManuscriptAdapter
    private lateinit var mWorkRuleAdapter: CustomManuscriptAdapter
    private lateinit var mDurationRuleAdapter: CustomManuscriptAdapter
    /**
     * An empty value means a new task. A non-empty id makes onViewCreated request the task, and
     * the mPostingDetailLiveData observer then fills the form from it.
     */
    private var taskId: String = ""

    // 发布校验超时后重置发布状态
    private val sendHandler by lazy {
        // Only messages with what == 1 are handled. The publish click posts one with a 4000 ms
        // delay and onDestroy removes it, so a chain that never reports back still frees the
        // publish button after four seconds.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    getViewModel()?.setShowDialog(-1)
                }
            }
        }
    }

    /**
     * isCorrectPrice starts true and the money watch listener sets it true again on every call.
     * isCorrectSinglePrice starts false, so publishing shows the minimum-price error until the bar
     * has reported at least once with adverseValue false.
     */
    private var isCorrectPrice = true
    private var isCorrectSinglePrice = false

    /**
     * Template handed to the manuscript-request screen as "manuscript_cache_article". A
     * "home_change_tougao_article" event replaces it with the text sent by that event.
     */
    private var defaultInputContent = "指定话题：\n\n拍摄形式：\n\n背景音乐：\n\n内容要求："

    /**
     * submitMission strips GREATER_EQUAL_SIGN from the selected rule text and turns NONE_TEXT into
     * "0". CUSTOM_TEXT makes getLastItemValue return null, so the input dialog opens without a
     * preset value.
     */
    companion object {
        const val NONE_TEXT = "无"
        const val CUSTOM_TEXT = "自定义"
        const val GREATER_EQUAL_SIGN = "≥"
    }

    val finalMoneyBudgetList = mutableListOf("¥1000", "¥2000", "¥3000", "¥5000", "¥10000", CUSTOM_TEXT)//预算
    /**
     * Each rule list follows one layout: index 0 is "none", index 1 is a preset, and index 2 is
     * the custom slot. The custom input dialogs and setRuleSelectionByName overwrite index 2 of
     * the adapter data with "≥value".
     */
    val finalFansList = mutableListOf(NONE_TEXT, "${GREATER_EQUAL_SIGN}100", CUSTOM_TEXT)//粉丝要求
    val finalWorkRuleList = mutableListOf(NONE_TEXT, "${GREATER_EQUAL_SIGN}10", CUSTOM_TEXT)//作品要求
    val finalDurationRuleList = mutableListOf(NONE_TEXT, "${GREATER_EQUAL_SIGN}10", CUSTOM_TEXT)//视频时长要求
    /**
     * Resolved lazily through ARouter by interface class on first use. It is used only when the
     * publish result code is 40001, to create a recharge order.
     */
    val iPayDialogProvider: PayDialogProvider by lazy { ARouter.getInstance().navigation(PayDialogProvider::class.java) }
    private val gson by lazy { Gson() }

    override fun getRootViewLayout(): Int = R.layout.fg_publish_manuscript

    override fun getViewModelClass() = PublishManuscriptViewModel::class.java

    /**
     * Guards the one-time setup of listeners, adapters and the agreement text for this fragment
     * instance. Later onViewCreated calls still reload the config, re-read the arguments and
     * re-request the task.
     */
    private var initOnce = false

    /**
     * Publishing is blocked until this is true. Only the agreement dialog's accept callback sets
     * it, and the 1003 dialog's onPositiveCallback clears it again.
     */
    private var agreementChecked = false

    /**
     * An empty value means the submission requirements are not set. The key is filled by
     * onActivityResult or by a loaded task's askCacheKey, and it is sent as askCacheKey on submit.
     */
    private var mManuscriptCacheFileKey = ""
    /**
     * Set only by the mPhoneLiveData observer. When it is empty, the phone row is marked red and
     * publishing is blocked.
     */
    private var mPhone: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initOnce) {
            initOnce = true
            initClickListener()
            initRvFansRequest()
            initRvWorkRequest()
            initRvDurationRequest()
            initViewInfo()
        }

        // The config is fetched on every view creation, before the arguments are read, so the
        // platform info and the tax text refresh even when initOnce skips the setup.
        getViewModel()?.getConfig()
        position = arguments?.getInt("position", 0) ?: 0
        taskId = arguments?.getString("taskId") ?: ""
        initView(position)

        // In edit mode the fetched task arrives through mPostingDetailLiveData, and its observer
        // restores selections, texts, tags, phone and deadline.
        if (taskId.isNotEmpty()) {
            getViewModel()?.getTask(taskId)
        }
    }

    override fun afterOnCreateView() {
    }

    private fun initView(position: Int) {
        rootView.tvGoodNum.text = if (position == 0) "要求点赞量" else "要求播放量"
    }

    /**
     * Builds the fee note with only the percentage in red. For example, tax 8 gives
     * "包含8%服务费，有作品投稿后收取" with "8%" coloured.
     */
    private fun setPlatformTax(tax: Int) {
        val s = SpannableStringBuilder()
        s.append("包含")
                .append(quickBuildSpan(
                                "$tax%", ForegroundColorSpan(
                                resources.getColor(R.color.color_FF5455)
                        )
                ))
                .append("服务费，有作品投稿后收取")
        tvRule.text = s
    }

    /**
     * Colours the agreement name inside the consent text and sizes the chips of the type flow.
     * Only the padding value 3 is given directly; the other sizes are converted from dp to pixels.
     */
    private fun initViewInfo() {

        var s = SpannableStringBuilder()
        s
                .append("我已阅读并同意")
                .append(quickBuildSpan(
                                "《轻草种草任务协议》", ForegroundColorSpan(
                                resources.getColor(R.color.color_1DD1FC)
                        )
                ))

        tvReadAgreement.text = s
        tvReadAgreement.movementMethod = LinkMovementMethod()

        typeSelectType.itemConfig.also {
            it.itemPadding = 3
            it.itemWidth = DimensionHelper.dpToPx(60)
            it.itemTextPadding = DimensionHelper.dpToPx(4)
            it.itemHeight = DimensionHelper.dpToPx(23)
            it.itemTextMargin = DimensionHelper.dpToPx(4)
        }
    }


    /**
     * Every observer uses the fragment as its lifecycle owner. The task-detail observer selects
     * each rule by value and fills the money bar and texts. Phone and deadline are posted back
     * through their own LiveData, so they take the same display path as user choices.
     */
    override fun registerDataObservers() {

        // 回显任务详情
        getViewModel()!!.mPostingDetailLiveData.observe(this, Observer { postingDetailBean ->
            // 选中并设置 作品数
            setRuleSelectionByName(postingDetailBean.askAwemeCount, mWorkRuleAdapter)
            // 选中并设置 粉丝数
            setRuleSelectionByName(postingDetailBean.askFansCount, mFansRuleAdapter)
            // 选中并设置 时长
            setRuleSelectionByName(postingDetailBean.askAwemeDuration, mDurationRuleAdapter)
            // 设置单价
            customMoneyCalcBar.initWithPresetData(postingDetailBean.moneyBarList)

            // 标题
            etMissionTitle.setText(postingDetailBean.title)
            etDyMusicLink.setText(postingDetailBean.dyMusicLink)
            etTitleDefine.setText(postingDetailBean.askVideoTitle)

            // A cached requirements key from the task counts as done. The label switches to the
            // grey "已完成" state, so the publish check does not flag it.
            postingDetailBean.askCacheKey?.let {
                mManuscriptCacheFileKey = it
                tvGotoSettingManuscriptFile.text = "已完成"
                tvGotoSettingManuscriptFile.setTextColor(resources.getColor(R.color.color_B2B2B2))
            }

            // These values are sent with postValue, not set directly. The phone and deadline
            // observers then update mPhone and mDeadlineTimestamp, just as they do for fresh
            // input.
            getViewModel()!!.mPhoneLiveData.postValue(postingDetailBean.phone)
            getViewModel()!!.mDeadlineLiveData.postValue(DateHelper.zhDateYMDDate(
                            postingDetailBean.taskEndTime.toString(), "yyyy-MM-dd HH:mm:ss"))

            // The switch is checked only when isOpenVideo converts to 1; null or any other value
            // leaves it unchecked.
            rootView.scPublicBn.isChecked = postingDetailBean.isOpenVideo?.toInt() == 1

            // Restoring tags goes through dealSelectType, so the view model's stored selection
            // JSON and its tag id string are rebuilt as well, not just the chips.
            if (!postingDetailBean.tagList.isNullOrEmpty()) {
                dealSelectType(ReceiverTypeListBean(postingDetailBean.tagList))
            }

            if (!postingDetailBean.dyVideoLink.isNullOrEmpty() && ((postingDetailBean.dyVideoLink?.length ?: 0) > 0)) {
                etExampleWorkDetail.setText(postingDetailBean.dyVideoLink)
            }
        })

        // The pair holds the exchange config first and the data second. The exchange runs only
        // once a rate is present. This observer finishes the 40002 flow when the rate had not
        // loaded at the time of the click.
        getViewModel()!!.initData.observe(this, Observer {
            if (it.first != null && it.first!!.exchange?.rate != null) {
                getViewModel()!!.exchange(it.second, it.first!!.exchange?.rate!!)
            }
        })

        // Any emitted value resubmits with type 1, the same as a normal publish.
        getViewModel()!!.isSharedSuccessfully.observe(this, Observer {
            submitMission(1)
        })

        // The displayed string is parsed back with the "yyyy-MM-dd HH:mm:ss" pattern, so the value
        // posted here must use that format for mDeadlineTimestamp to be correct.
        getViewModel()!!.mDeadlineLiveData.observe(this, Observer {
            tvGotoSettingDeadline.text = it
            tvGotoSettingDeadline.setTextColor(resources.getColor(R.color.color_B2B2B2))

            mDeadlineTimestamp = DateHelper.getTimeIntStamp(DateHelper.stringToDate(it, "yyyy-MM-dd HH:mm:ss"))
        })

        getViewModel()!!.datePickResult.observe(this, Observer {
        })

        getViewModel()!!.mPhoneLiveData.observe(this, Observer {
            tvPhoneDetail.text = it
            tvPhoneDetail.setTextColor(resources.getColor(R.color.color_B2B2B2))
            mPhone = it
        })

        // 检查标题是否违规
        getViewModel()!!.mVerifyContentLiveData.observe(this, Observer {
            // 如果违规
            if (it.taskContentIsViolate == 1) {
                // On a violation the title field is replaced with the returned content and the
                // chain stops here. The dialog state stays 0 until sendHandler resets it, so
                // publish clicks are ignored for up to four seconds.
                etMissionTitle.setText(it.taskContent)
                tvMissionTitleError.setVisible(true)
            } else {
                tvMissionTitleError.setVisible(false)
                // A clean title continues the chain: the example link is checked next, or the task
                // is submitted directly when the field is blank.
                checkExampleVideoLegal()
            }
        })

        getViewModel()!!.mVerifyDouyinLiveData.observe(this, Observer {
            // Code 1001 means the link passed and the task is submitted. Any other code shows a
            // notice and ends the chain without resetting the dialog state here.
            if (it.code == 1001) {
                submitMission(1)
            } else {
                val dialog = NewCommonDialogFragment.Builder(requireActivity())
                        .setTitle("示例作品不是抖音视频链接，\n请检查")
                        .setPositiveText("确定")
                dialog.show()
            }

        })

        // The dialog state is reset to -1 first, so every branch starts from idle, except the 1003
        // confirmation, which moves the state to 2 itself. Codes that match no branch only get
        // this reset.
        getViewModel()!!.mPublishResult.observe(this, Observer { t ->
            getViewModel()?.setShowDialog(-1)

            // Code 4002 only shows the server message with a single confirm button.
            if (t.code == 4002) {
                val dialog = QDCommonCenterDialog()
                        .setContent(t.message)
                        .setLeftButton("确定")
                dialog.show(requireContext(), "dy_music_dialog")
                getViewModel()?.setShowDialog(-1)
            } else if (t.code == 40001) {
                // Code 40001 offers a recharge. The order is created with t.coin (empty when null)
                // and t.data. On success the task is resubmitted with type 1. Error 6001 shows the
                // cancel dialog, 4004 does nothing, and any other error shows the failure dialog.
                getViewModel()?.setShowDialog(-1)
                QDCommonCenterDialog()
                        .setContent(t.message)
                        .setLeftButton("我再想想")
                        .setRightButton("充值", listener = { dialog, _ ->
                            iPayDialogProvider.aliPayCreateOrder(
                                    t.coin ?: "", t.data,
                                    {
                                        // 充值成功后重新提交
                                        submitMission(1)
                                    },
                                    { errorCode ->
                                        when (errorCode) {
                                            6001 -> {
                                                showCancelDialog()
                                            }
                                            4004 -> {
                                            }
                                            else -> {
                                                showPayFailDialog()
                                            }
                                        }
                                    })
                            dialog.dismiss()
                        }).show(childFragmentManager, "show_pay")
            } else if (t.code == 40002) {
                getViewModel()?.setShowDialog(-1)
                // Code 40002 offers an exchange. The rate is taken from the cached initData when
                // available; otherwise requestExchangeInit loads it and the initData observer
                // carries out the exchange.
                val dialog = NewCommonDialogFragment.Builder(requireActivity())
                        .setMessage(t.message)
                        .setNegativeText("我再想想")
                        .setPositiveText("兑换")
                        .setPositiveClickListener(View.OnClickListener {
                            // If the exchange config or its rate hasn't loaded, it is requested, and
                            // the initData observer performs the exchange once a rate is present.
                            val rate = getViewModel()!!.initData.value?.first?.exchange?.rate
                            if (rate == null) {
                                getViewModel()!!.requestExchangeInit(t.data)
                            } else {
                                getViewModel()!!.exchange(t.data, rate)
                            }
                        })
                dialog.show()

            } else if (t.code == 1003) {
                // Code 1003 asks for confirmation. Each money bar becomes a Triple of
                // (askFavoriteCount, price, totalCount) in list order, and the list is shown in
                // the task dialog.
                val list = ArrayList<Triple<Long, Long, Long>>()
                t.taskAwemeBOList.forEach { bo ->
                    val bean = Triple(bo.askFavoriteCount, bo.price, bo.totalCount)
                    list.add(bean)
                }

                // Confirming sets the dialog state to 2 before resubmitting with type 2, and it
                // clears the agreement tick so the next publish needs consent again. Tapping the
                // body resets the state to -1 only when no confirmation is under way.
                with(DialogHelper) {
                    childFragmentManager.showTaskDialog(
                            getAskType(),
                            t.importantNotice ?: "",
                            t.message,
                            list.toTypedArray(),
                            negative = {
                                getViewModel()?.setShowDialog(-1)
                            },
                            positive = {
                                getViewModel()?.setShowDialog(2)
                                submitMission(2)
                            },
                            bodyClick = {
                                // 如果没有触发其他按钮
                                if (getViewModel()?.isShowDialog() != 2) {
                                    getViewModel()?.setShowDialog(-1)
                                }
                            }, onPositiveCallback = {
                        agreementChecked = false
                        ivSelectStatus.isSelected = false
                    })
                }
            } else if (t.code == 1001) {
                // Code 1001 is success. "查看此任务" routes to t.data and finishes the activity only
                // when t.data is non-empty; the other button's listener body is empty.
                getViewModel()?.setShowDialog(-1)
                NewCommonDialogFragment.Builder(requireActivity())
                        .setTitle("发布成功")
                        .setMessage(t.message)
                        .setNegativeText("回到首页")
                        .setPositiveText("查看此任务")
                        .setNegativeClickListener(View.OnClickListener {
                        })
                        .setPositiveClickListener(View.OnClickListener {
                            // 前往显示任务
                            if (!t.data.isNullOrEmpty()) {
                                AppRouter.navigateTo(requireContext(), t.data)
                                activity?.finish()
                            }
                        })
                        .show()
            }
        })

        // Starts the Alipay SDK payment for the returned order. Success opens the check screen
        // with status 1. A failure with code 6001 shows the cancel dialog, and any other failure
        // opens the check screen with status 2; either way the result map is passed along as a
        // string.
        getViewModel()!!.mPayByAliPayLiveData.observe(this, Observer { resp ->
            PayHelper.aliPay(requireActivity(), resp.orderInfo, object : PayCallback {
                override fun onSuccess(map: MutableMap<String, String>?) {
                    resp.jumpToCheckActivity(1, map?.let { map1 ->
                        mapToString(map1)
                    })
                }

                override fun onFailure(code: Int, msg: String?, map: MutableMap<String, String>?) {
                    if (code == 6001) {
                        showCancelDialog()
                    } else {
                        resp.jumpToCheckActivity(2, map?.let { map1 ->
                            mapToString(map1)
                        })
                    }
                }
            })
        })

        // Fills the notices and the fee text. The total is recomputed only when a coin balance
        // already exists, because getTotalSum parses that balance as a number.
        getViewModel()!!.mPlatformInfoLiveData.observe(this, Observer {
            mtView.text = it.importantNotice1 ?: ""
            tvImportantHint.text = it.importantNotice2 ?: ""
            tvWarmHint.text = it.warmPrompt
            // 首次进来，就获取到抽佣比例
            setPlatformTax(it.serviceProportion!!)

            // 计算总计
            if (!getViewModel()?.getCoinBalance().isNullOrEmpty()) {
                tvTotalCost.text = getTotalSum()
            }
        })

        //回显数据
        LiveEventBus.get("home_change_tougao_article", String::class.java).observe(this, Observer {
            // Later edits to the requirements template replace the text sent to the requirements
            // screen the next time it opens.
            defaultInputContent = it
        })

        // Any emission shows the real-name authentication dialog with an empty callback.
        getViewModel()!!.isNeedIdCardAuth.observe(this, Observer {
            val realAuthenticationDialog = RealAuthenticationDialog()
            realAuthenticationDialog.setCallback(object : RealAuthenticationDialog.AuthCallback {})
            realAuthenticationDialog.show(childFragmentManager, "realAuthenticationDialog")
        })
    }

    /**
     * An empty or null tag list shows the placeholder text and hides the chip flow; otherwise the
     * reverse. The bean is stored in the view model as JSON so the picker can reopen with it. Ids
     * are then joined with commas: ids 3, null and 7 give "3,7,", which is trimmed to "3,7".
     */
    private fun dealSelectType(itemList: ReceiverTypeListBean) {
        val builder = StringBuilder()
        val showText = itemList.tagList.isNullOrEmpty()
        rootView.tvSelectType.visibility = if (showText) View.VISIBLE else View.GONE
        rootView.typeSelectType.visibility = if (showText) View.GONE else View.VISIBLE
        getViewModel()?.setSelectedTypes(gson.toJson(itemList))

        if (!showText) {
            rootView.typeSelectType.setViewData(getViewModel()?.getSelectedTypes())
        }

        // 拼接ids
        itemList.tagList?.forEach {
            if (it.id != null) {
                builder.append("${it.id},")
            }
        }
        // Removes the single trailing comma left by the loop. An empty builder stays empty, so
        // tagIds becomes "".
        if (builder.isNotEmpty() && builder[builder.length - 1] == ',') {
            builder.deleteCharAt(builder.length - 1)
        }
        getViewModel()?.setTagIds(builder.toString())
    }

    /**
     * Maps the position argument to the request's askType: 0 gives 1, and anything else gives 2.
     */
    fun getAskType() = if (position == 0) 1 else 2


    // 检查任务标题、稿件要求、截止日期、手机号是否有内容
    private fun checkTitleAndDateAndMore(): Boolean {
        // Checks all four fields without stopping early, so every missing one is marked red in a
        // single pass. The result is false when any field is missing.
        var flag = true
        val red = resources.getColor(R.color.color_FF5455)
        if (etMissionTitle.text.toString().trim().isEmpty()) {
            // The focus is cleared first because the focus listener resets the hint colour
            // whenever the title gains focus; the text is emptied so that the red hint shows in
            // place of whitespace.
            etMissionTitle.clearFocus()
            etMissionTitle.setText("")
            etMissionTitle.setHintTextColor(red)
            flag = false
        }

        if (mManuscriptCacheFileKey.isEmpty()) {
            tvGotoSettingManuscriptFile.text = "前往设置"
            tvGotoSettingManuscriptFile.setTextColor(red)
            flag = false
        }

        if (mDeadlineTimestamp == 0L) {
            tvGotoSettingDeadline.text = "请选择"
            tvGotoSettingDeadline.setTextColor(red)
            flag = false
        }

        if (mPhone.isEmpty()) {
            flag = false
            tvPhoneDetail.text = "请输入手机号"
            tvPhoneDetail.setTextColor(red)
        }
        return flag
    }

    // 获取服务费比例
    private fun getRateString(): String {
        // Converts the percentage to a fraction. For example, 8 becomes BigDecimal("8") ÷ 100 =
        // "0.08". When no platform info has arrived, the fee rate is "0".
        val rate = getViewModel()?.mPlatformInfoLiveData?.value?.serviceProportion
        return if (rate != null) {
            BigDecimal("$rate").divide(BigDecimal(100)).toString()
        } else {
            "0"
        }
    }

    // 是否有做任何操作
    private fun isUserEdited(): Boolean {
        // 竞价栏
        if (customMoneyCalcBar.hasChanged()) return true
        // 粉丝数量
        if (mFansRuleAdapter.getSelectedPosition() != 0) return true
        // 作品数量
        if (mWorkRuleAdapter.getSelectedPosition() != 0) return true
        // 时长数量
        if (mDurationRuleAdapter.getSelectedPosition() != 0) return true
        // 视频标题
        val title = etMissionTitle.text.toString()
        if (title.isNotEmpty() && title != "抖音投稿") return true
        // 作品上传
        if (mManuscriptCacheFileKey.isNotEmpty()) return true
        // 截止设置
        if (mDeadlineTimestamp != 0L) return true
        // 联系方式
        if (mPhone.isNotEmpty()) return true
        // 示例作品
        return etExampleWorkDetail.text.toString().isNotEmpty()
    }

    /**
     * Total = budget + budget × fee rate. For example, a balance of "1000" with rate "0.08" gives
     * 1000 + 80.00 = 1080.00, shown as "1080.00轻币". The coin balance has to be a numeric string
     * before this is called.
     */
    private fun getTotalSum(): String {

        val budget = BigDecimal(getViewModel()?.getCoinBalance() ?: "")
        val withUsdService = BigDecimal(getViewModel()?.getCoinBalance() ?: "") .multiply(
                BigDecimal(getRateString()))
        val totalSum = budget.add(withUsdService)
        return "${totalSum}轻币"
    }

    private fun initClickListener() {
        tvGotoSettingDeadline.onSafeClickOnly {
            getViewModel()!!.showDatePicker(requireActivity())
        }

        // Opens the requirements screen with request code 2001, passing the current cache key and
        // template text. The new key comes back in onActivityResult.
        tvGotoSettingManuscriptFile.onSafeClickOnly {
            AppRouter.navigate(
                    activity,
                    "/manuscript/manuscriptRequest",
                    2001, bundleOf(
                    "manuscript_cache_file_key" to mManuscriptCacheFileKey,
                    "manuscript_cache_article" to defaultInputContent
            )
            )
        }

        tvPhoneDetail.onSafeClickOnly {
            with(DialogHelper) {
                // The entered phone and code go to bindPhone. mPhone changes only when
                // mPhoneLiveData emits.
                childFragmentManager.showPhoneDialog({ phone, code, dialog ->
                    getViewModel()!!.bindPhone(phone, code, dialog)
                }, {})
            }

        }

        // 佣金处理监听
        customMoneyCalcBar.setTotalMoneyWatchListener { moneyBudget, workCount, allMoneyValueSet, adverseValue ->

            // 初始化作品数
            val count = if (workCount == "0") {
                "X"
            } else workCount
            // A work count of "0" is shown as "X"; any other value is shown as given.
            tvProvideWorkCountDetail.text = count
            // 初始化预算
            getViewModel()?.setCoinBalance(moneyBudget)
            // The coin balance is stored before the total is computed, because getTotalSum reads
            // it back from the view model.
            tvTotalCost.text = getTotalSum()

            isCorrectPrice = true
            // adverseValue true marks a price below the minimum, which the publish click reports
            // as "每条价格最少为10".
            isCorrectSinglePrice = !adverseValue
        }

        tvReadAgreement.onSafeClickOnly {
            showAgreementDialog()
        }
        ivSelectStatus.onSafeClickOnly {
            // The tick icon has no state of its own; it opens the agreement dialog, and only that
            // dialog changes agreementChecked.
            tvReadAgreement.callOnClick()
        }
        ivPhoneQuestion.onSafeClickOnly {
            requireActivity().showTip("此联系方式仅用于平台联系发布者")
        }

        ivExampleWorkQuestion.onSafeClickOnly {
            requireActivity().showTip("示例作品会展示给接单人，作为参考")
        }

        tvBgMusic.onSafeClickOnly {
            requireActivity().showTip("接单人可打开此背景音乐，如有使用要求请在种草要求中说明")
        }

        // Each icon forwards its click to the label next to it, so the icon and the label show the
        // same tip.
        ivBgMusic.onSafeClickOnly {
            tvBgMusic.callOnClick()
        }

        tvTitleDefine.onSafeClickOnly {
            requireActivity().showTip("您要求投稿接单人在视频标题中必须包含的文字")
        }

        ivTitleDefine.onSafeClickOnly {
            tvTitleDefine.callOnClick()
        }

        tvTypeDefine.onSafeClickOnly {
            requireActivity().showTip("您要求投稿接单人必须在这些类目内")
        }

        ivTypeDefine.onSafeClickOnly {
            tvTypeDefine.callOnClick()
        }

        flSelectType.onSafeClickOnly {
            // 弹出选择框
            showSelectType()
        }

        // When the title loses focus and is longer than 10 characters, the cursor moves to the
        // start so the beginning stays visible. Gaining focus restores the normal hint colour.
        etMissionTitle.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (etMissionTitle.text.length > 10) {
                    etMissionTitle.setSelection(0)
                }
            } else {
                // 获取焦点之后，恢复提示颜色
                etMissionTitle.setHintTextColor(resources.getColor(R.color.color_5A5A62))
            }
        }

        tvIsPublic.onSafeClickOnly {
            requireActivity().showTip("若公开，已报名的投稿会公开给其他接单人")
        }
        ivIsPublish.onSafeClickOnly {
            tvIsPublic.performClick()
        }

        // Checks run in order: agreement, then non-zero money bars, then price flags, then the
        // required fields, then a repeat-click guard. The first failure shows its message, scrolls
        // to it and stops.
        tvPublish.onSafeClickOnly {
            if (!agreementChecked) {
                showAgreementDialog()
                return@onSafeClickOnly
            }

            // 竞价栏不能有0
            for (moneyBar in customMoneyCalcBar.moneyBarList) {
                // A bar fails when any one of price, askFavoriteCount or totalCount is 0. The
                // first failing bar stops the click.
                if (moneyBar.price != 0L &&
                        moneyBar.askFavoriteCount != 0L &&
                        moneyBar.totalCount != 0L) {
                } else {
                    tvCalcDetailError.text = "请将0改为正确数值"
                    tvCalcDetailError.setVisible(true)

                    // 滚动到顶部显示错误
                    nsvRoot.smoothScrollTo(0, 0)
                    return@onSafeClickOnly
                }
            }

            // 如果都对
            if (isCorrectPrice && isCorrectSinglePrice) {
                tvCalcDetailError.setVisible(false)
            } else {
                if (!isCorrectPrice) {
                    tvCalcDetailError.text = "*超过预算，请调整"
                } else {
                    // Reached when isCorrectPrice holds but isCorrectSinglePrice is false, meaning
                    // a single price is below the minimum.
                    tvCalcDetailError.text = "每条价格最少为10"
                }
                tvCalcDetailError.setVisible(true)
                nsvRoot.smoothScrollTo(0, 0)
                return@onSafeClickOnly
            }

            // 顶部检查
            if (!checkTitleAndDateAndMore()) {
                // The large y value scrolls to the end of the content, which is where the checks
                // mark missing fields.
                nsvRoot.smoothScrollTo(0, 50000)
                return@onSafeClickOnly
            }

            // 防止快速点击
            if (getViewModel()!!.isShowDialog() != -1) return@onSafeClickOnly
            // Any earlier pending reset is removed before a fresh four-second timeout is
            // scheduled, so a new chain always gets a full four seconds.
            sendHandler.removeMessages(1)
            sendHandler.sendEmptyMessageDelayed(1, 4000L)

            // 优先检查合法性，再显示选择框
            getViewModel()!!.setShowDialog(0)

            // Setting the state to 0 blocks repeat clicks. The title check is the first step of
            // the asynchronous chain continued by the mVerifyContentLiveData observer.
            getViewModel()!!.verifyContent(etMissionTitle.text.toString())
        }
    }

    //时长要求
    private fun initRvDurationRequest() {
        // Three-column grid starting at "none". A custom click opens the input dialog preset with
        // the current value. The entered value is written to index 2 as "≥value" and the last item
        // is selected; with three entries that is index 2.
        mDurationRuleAdapter = CustomManuscriptAdapter()
        mDurationRuleAdapter.setData(finalDurationRuleList)
        mDurationRuleAdapter.setSelectedPosition(0)
        rvDurationRule.layoutManager = GridLayoutManager(requireContext(), 3)
        rvDurationRule.adapter = mDurationRuleAdapter
        mDurationRuleAdapter.setOnCustomClickListener {
            val lastItemValue = getLastItemValue(it)
            with(DialogHelper) {
                childFragmentManager.showDurationInputDialog(lastItemValue, { value ->

                    mDurationRuleAdapter.getData()[2] = "${GREATER_EQUAL_SIGN}$value"
                    mDurationRuleAdapter.setSelectedPosition(mDurationRuleAdapter.itemCount - 1)
                    mDurationRuleAdapter.notifyDataSetChanged();
                })
            }
        }
    }

    //fans
    private fun initRvFansRequest() {
        // Same setup as the duration grid, for the fan-count requirement, with its own input
        // dialog.
        mFansRuleAdapter = CustomManuscriptAdapter()
        mFansRuleAdapter.setData(finalFansList)
        mFansRuleAdapter.setSelectedPosition(0)
        rvFansRule.layoutManager = GridLayoutManager(requireContext(), 3)
        rvFansRule.adapter = mFansRuleAdapter
        mFansRuleAdapter.setOnCustomClickListener {
            val lastItemValue = getLastItemValue(it)
            with(DialogHelper) {
                childFragmentManager.showFansInputDialog(lastItemValue, { value ->
                    mFansRuleAdapter.getData()[2] = "${GREATER_EQUAL_SIGN}$value"
                    mFansRuleAdapter.setSelectedPosition(mFansRuleAdapter.itemCount - 1)
                    mFansRuleAdapter.notifyDataSetChanged();
                })
            }
        }
    }

    /**
     * Returns null for "自定义"; otherwise strips a leading "≥" and parses the rest. For example,
     * "≥100" gives 100 and "25" gives 25.
     */
    private fun getLastItemValue(it: String): Int? {
        return when (it) {
            CUSTOM_TEXT -> {
                null
            }
            else -> {
                return if (it.startsWith(GREATER_EQUAL_SIGN)) {
                    it.subSequence(1, it.length).toString().toInt()
                } else {
                    it.toInt()
                }
            }
        }
    }

    //video
    private fun initRvWorkRequest() {
        // Same setup as the other rule grids, for the work-count requirement. The layout manager
        // is built from context, not requireContext.
        mWorkRuleAdapter = CustomManuscriptAdapter()
        mWorkRuleAdapter.setData(finalWorkRuleList)
        mWorkRuleAdapter.setSelectedPosition(0)
        rvWorkRule.layoutManager = GridLayoutManager(context, 3)
        rvWorkRule.adapter = mWorkRuleAdapter
        mWorkRuleAdapter.setOnCustomClickListener {
            val lastItemValue = getLastItemValue(it)
            with(DialogHelper) {
                childFragmentManager.showWorkInputDialog(lastItemValue, { value ->
                    mWorkRuleAdapter.getData()[2] = "${GREATER_EQUAL_SIGN}$value"
                    mWorkRuleAdapter.setSelectedPosition(mWorkRuleAdapter.itemCount - 1)
                    mWorkRuleAdapter.notifyDataSetChanged();
                })
            }
        }
    }

    // 按数值选中对应的要求项，"0" 对应"无"
    fun setRuleSelectionByName(num: String, adapter: CustomManuscriptAdapter) {
        // "0" selects index 0. A value equal to the preset, such as "100" against "≥100", selects
        // index 1. Anything else is written to the custom slot with "≥" added when missing, so
        // "30" becomes "≥30", and index 2 is selected.
        var selected = 0
        if (num != "0") {
            if (adapter.getData()[1] == "$GREATER_EQUAL_SIGN$num") {
                selected = 1
            } else {
                adapter.getData()[2] = if (!num.startsWith(GREATER_EQUAL_SIGN)) {
                    "$GREATER_EQUAL_SIGN$num"
                } else {
                    num
                }
                selected = 2
            }
        }
        adapter.setSelectedPosition(selected)
        adapter.notifyDataSetChanged()
    }

    // 提交投稿内容
    private fun submitMission(type: Int) {
        // Each selected rule text is stripped of "≥", and "无" becomes "0". For example, "≥100" is
        // sent as "100". An out-of-range selection leaves that field unset. The optional link,
        // title and music fields are sent only when they are non-blank after trimming.
        val bean = SubmitTaskReqBean()
        bean.taskMoneyDetail = customMoneyCalcBar.moneyBarList


        if (mFansRuleAdapter.getSelectedPosition() >= 0 && mFansRuleAdapter.getSelectedPosition() < mFansRuleAdapter.getData().size) {
            bean.askFansCount = mFansRuleAdapter.getData()[mFansRuleAdapter.getSelectedPosition()].replace(GREATER_EQUAL_SIGN, "").replace(NONE_TEXT, "0")
        }

        if (mWorkRuleAdapter.getSelectedPosition() >= 0 && mWorkRuleAdapter.getSelectedPosition() < mWorkRuleAdapter.getData().size) {
            bean.askAwemeCount = mWorkRuleAdapter.getData()[mWorkRuleAdapter.getSelectedPosition()].replace(GREATER_EQUAL_SIGN, "").replace(NONE_TEXT, "0")
        }

        if (mDurationRuleAdapter.getSelectedPosition() >= 0 && mDurationRuleAdapter.getSelectedPosition() < mDurationRuleAdapter.getData().size) {
            bean.askAwemeDuration = mDurationRuleAdapter.getData()[mDurationRuleAdapter.getSelectedPosition()].replace(GREATER_EQUAL_SIGN, "").replace(NONE_TEXT, "0")
        }

        bean.taskEndTime = mDeadlineTimestamp
        bean.taskTitle = etMissionTitle.text.toString()
        bean.askCacheKey = mManuscriptCacheFileKey
        bean.phone = mPhone
        if (etExampleWorkDetail.text.toString().trim().isNotEmpty()) {
            bean.dyVideoLink = etExampleWorkDetail.text.toString().trim()
        }
        if (etTitleDefine.text.toString().trim().isNotEmpty()) {
            bean.askVideoTitle = etTitleDefine.text.toString().trim()
        }
        if (rootView.etDyMusicLink.text.toString().trim().isNotEmpty()) {
            bean.musicUrl = rootView.etDyMusicLink.text.toString().trim()
        }

        // A checked switch is sent as 1 and an unchecked one as 0. Tag ids are included only when
        // the view model returns a non-null value.
        bean.isOpenVideo = if (scPublicBn.isChecked) 1 else 0
        getViewModel()?.getTagIds()?.let {
            bean.tagIds = it
        }
        // The coin sent is the same balance that getTotalSum uses for the displayed total. Type 1
        // is the normal publish; type 2 is sent only from the 1003 confirmation.
        bean.coin = getViewModel()?.getCoinBalance()
        bean.askType = getAskType()
        getViewModel()!!.submitTask(type, bean)
    }

    /**
     * A blank example link skips the link check and submits straight away; otherwise the
     * mVerifyDouyinLiveData observer decides whether to submit.
     */
    private fun checkExampleVideoLegal() {
        val content = etExampleWorkDetail.text.toString().trim()
        if (content.isEmpty()) {
            submitMission(1)
        } else {
            getViewModel()!!.verifyDouyin(content)
        }
    }

    /**
     * Both outcomes keep agreementChecked and the tick icon in step: cancelling clears both, and
     * accepting sets both.
     */
    private fun showAgreementDialog() {
        with(DialogHelper) {
            childFragmentManager.showAgreement({
                //取消
                agreementChecked = false
                ivSelectStatus.isSelected = false
            }, {
                //同意并勾选
                agreementChecked = true
                ivSelectStatus.isSelected = true
            })
        }
    }

    /**
     * The stored selection JSON is passed to the panel. A confirmed choice goes through
     * dealSelectType, and cancelling changes nothing.
     */
    private fun showSelectType() {
        val selectedStr = getViewModel()?.getSelectedTypes()
        context?.let {
            val panel = SelectTypePanel.newInstance(selectedStr)
            panel.setOnSelectListener(object : SelectTypePanel.OnSelectListener {
                override fun onSelected(itemList: ReceiverTypeListBean) {
                    dealSelectType(itemList)
                }

                override fun cancel() {

                }
            })
            panel.show(it, "select_type_pop")
        }
    }

    override fun onBackPress(): Boolean {
        return onActionBarArrowsLis()
    }

    fun onActionBarArrowsLis() = isUserEdited()

    /**
     * Serialises the bill number, status (1 after a successful payment, 2 after a failure other
     * than 6001) and the payment result string, then opens the cash-in check screen with it.
     */
    fun CashInResp.jumpToCheckActivity(status: Int, payResult: String?) {
        val b = Bundle()
        b.putString("cash_bean_key", Gson().toJson(CashInCheckBean(billNo, status, payResult)))
        AppRouter.navigateWithBundle("/account/cashin/check", b)
    }

    /**
     * Both button handlers are empty lambdas.
     */
    fun showCancelDialog() {
        CommonDialogFragment
                .Builder(requireActivity())
                .setType(3)
                .setTitle("您已取消充值")
                .setMessage("若有疑问请点击下方按钮,\n联系专业客服")
                .setPositiveButton("联系客服") { }
                .setNegativeButton("确定") { }
                .show()
    }

    fun showPayFailDialog() {
        // 支付失败
        CommonDialogFragment
                .Builder(requireActivity())
                .setType(3)
                .setTitle("充值失败")
                .setMessage("请点击下方咨询客服")
                .setPositiveButton("联系客服") { }
                .setNegativeButton("确定") { }
                .show()
    }

    /**
     * Only resultCode is checked. A RESULT_OK result replaces the cache key with the returned
     * extra, or with "" when the extra is missing, and the row is marked done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mManuscriptCacheFileKey = data?.getStringExtra("manuscript_cache_file_key") ?: ""
            tvGotoSettingManuscriptFile.text = "已完成"
            tvGotoSettingManuscriptFile.setTextColor(resources.getColor(R.color.color_B2B2B2))
        }
    }

    override fun onDestroy() {
        // Drops a pending dialog-state reset so that it does not fire after the fragment is
        // destroyed.
        sendHandler.removeMessages(1)
        super.onDestroy()
    }
}
