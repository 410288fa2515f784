/*
 * Drives a form screen that builds a profile record from an account, an introduction, two labels,
 * marketing targets, a gender, an area and contact details, then hands it to the view model's
 * submit. Selection state lives in the view model: marketTargetIds, gender, labelIds, labelNames,
 * selectedArea and showList. The adapters only read that state in convert to mark items selected,
 * so every change to it must be followed by a notify call or a direct view update. afterOnCreate
 * wires the listeners and then calls loadDefaults before loadDyInfo, and the observers in
 * registerDataObservers refresh the form whenever the view model publishes. A global layout
 * listener lifts the root above the soft keyboard and is removed in onDestroy.
 */
package com.prilanor.android.homemodule.ui.activity

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.homemodule.dialog.DyAccountPickDialog
import com.prilanor.android.homemodule.dialog.twolabel.ParentChildPickDialog
import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean
import com.prilanor.android.homemodule.ui.bean.RedStartSelectedAreaBean
import com.prilanor.android.homemodule.ui.viewmodel.RedStarCreateViewModel
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*
import router.AppRouter
import util.Foreground
import toast.ToastManager
import app.douyin.DouYinUtils
import app.common.onSafeClickOnly
import image.loadImage
import kotlinx.android.synthetic.main.activity_red_star_create.*
import resource.R

/**
 * Callers may pass the string extras isContribution and dyUid, which afterOnCreate reads.
 */
@Route(path = "/redstar/create", extras = 10000)
class RedStarCreateActivity : JetPackBaseVMActivity<RedStarCreateViewModel>() {

    /**
     * Height of the visible window frame from the first layout pass, where zero means not yet
     * measured. It is never updated after that and serves as the reference for keyboard detection.
     */
    private var windowHeight: Int = 0
    /**
     * Lazy, so that afterOnCreate adds and onDestroy removes the very same instance. Example: a
     * recorded height of 2000 and a current height of 1200 give a difference of 800, which is
     * above the 200 threshold, so the root gets an 800 px bottom margin. A difference of 200 or
     * less, or equal heights, resets the margin to 0.
     */
    private val mGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val currentHeight = rect.height()
            if (windowHeight == 0) {
                windowHeight = currentHeight
            } else {
                // rootView's layout params must be MarginLayoutParams, otherwise this cast throws.
                val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                val oldMargin = layoutParams.bottomMargin
                if (windowHeight != currentHeight) {
                    //说明有布局变化 通常是键盘弹出 确定修改底部布局
                    val height = windowHeight - currentHeight
                    if (height > 200) {
                        layoutParams.bottomMargin = height
                    } else {
                        //说明是没有弹出键盘 高度差很小
                        layoutParams.bottomMargin = 0
                    }
                } else {
                    //说明软键盘收起了
                    layoutParams.bottomMargin = 0
                }
                // Only a changed margin is assigned back (which lays the root out again).
                if (layoutParams.bottomMargin != oldMargin) rootView.layoutParams = layoutParams
            }
        }
    }

    override fun getContentViewLayoutRes() = R.layout.activity_red_star_create

    override fun useQDActionBar(): QDActionBar? = qdActionBar

    override fun getViewModelClass(): Class<RedStarCreateViewModel> =
        RedStarCreateViewModel::class.java

    /**
     * Assigned in initMarketTargetRecycler, which is why the observers reach it through safe
     * calls.
     */
    private var mMarketTargetAdapter: BaseQuickAdapter<MarketTargetBean, BaseViewHolder>? = null
    override fun onActionBarArrowsLis() {
        showExitConfirmDialog()
    }

    override fun registerDataObservers() {
        // An account published by the view model fills the account header by the same path as a
        // pick from the dialog.
        viewModel.dyAccount.observe(this, {
            setupDyData(it)
        })
        viewModel.accountUnavailable.observe(this, {
            showDyAccountNotAvailableDialog()
        })
        viewModel.marketTargets.observe(this, {
            mMarketTargetAdapter?.setList(it)
        })
        // Rebuilds the form from loaded info. It drops focus from the three text fields, reveals
        // the label section and rebinds the target, gender and show adapters so their convert
        // methods pick up the selection state held in the view model.
        viewModel.dyInfo.observe(this, {
            etIntroduce.clearFocus()
            etWeChat.clearFocus()
            etPhone.clearFocus()
            llLabelContainer.visibility = View.VISIBLE
            tvLabelBindDYTip.visibility = View.GONE
            tvShowBindDYTip.visibility = View.GONE
            mMarketTargetAdapter?.notifyDataSetChanged()
            genderRecycler.adapter?.run {
                this.notifyDataSetChanged()
            }
            // An empty areaName keeps an area the user already picked; the placeholder prompt
            // appears only when nothing is selected.
            if (!it.areaName.isNullOrEmpty()) {
                tvArea.text = it.areaName
            } else {
                if (viewModel.selectedArea == null) {
                    tvArea.text = "请选择地域"
                }
            }
            cbPhone.isChecked = it.showPhone == 1
            cbWeChat.isChecked = it.showWechat == 1
            // Each text field follows the same rule. Non-empty loaded text replaces the field and
            // moves the cursor to its end. Empty text clears the field only when isSwitch is set;
            // otherwise whatever the user typed is kept.
            if (!TextUtils.isEmpty(it.introduction)) {
                etIntroduce.setText(it.introduction)
                etIntroduce.setSelection(it.introduction!!.length)
            } else if (it.isSwitch) {
                etIntroduce.text?.clear()
            }
            if (!it.wechat.isNullOrEmpty()) {
                etWeChat.setText(it.wechat)
                etWeChat.setSelection(it.wechat!!.length)
            } else if (it.isSwitch) {
                etWeChat.text?.clear()
            }
            if (!it.phone.isNullOrEmpty()) {
                etPhone.setText(it.phone)
                etPhone.setSelection(it.phone!!.length)
            } else if (it.isSwitch) {
                etPhone.text?.clear()
            }
            showRecycler.adapter?.notifyDataSetChanged()
        })
        viewModel.selectedLabelName.observe(this, {
            // tag 1 targets the first label row and any other tag the second. An empty name blanks
            // the row and tints its arrow grey, while a name tints the arrow white.
            if (it.tag == 1) {
                if (it.name.isNullOrEmpty()) {
                    tvLabel1.text = ""
                    ivLabel1Arrow.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_555667))
                } else {
                    tvLabel1.text = it.name
                    ivLabel1Arrow.imageTintList = ColorStateList.valueOf(Color.WHITE)
                }
            } else {
                if (it.name.isNullOrEmpty()) {
                    tvLabel2.text = ""
                    ivLabel2Arrow.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_555667))
                } else {
                    tvLabel2.text = it.name
                    ivLabel2Arrow.imageTintList = ColorStateList.valueOf(Color.WHITE)
                }

            }
        })
        viewModel.createResult.observe(this, {
            // The url returned by creation is what the success dialog's right button opens.
            showSaveSuccessDialog(it.url)
        })
    }

    override fun returnActionBarTitle(): String = "我是红人"


    @SuppressLint("ClickableViewAccessibility")
    override fun afterOnCreate() {
        // Kept as the raw string; showSaveSuccessDialog compares it with AUTO_REVIEW_CODE to pick
        // the dialog variant.
        viewModel.isContribution = intent?.getStringExtra("isContribution")
        //首次全局测量 记录窗口总体的高度 作为后续参照 已固定
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        // The recyclers are set up before the loads below, so the observers find their adapters
        // already in place.
        initMarketTargetRecycler()
        initGenderRecycler()
        intiShowRecycler()
        llAreaPickContainer.onSafeClickOnly {
            showAddressPicker()
        }
        clAccountContainer.onSafeClickOnly {
            showDyAccountPick()
        }
        rlLabel1.onSafeClickOnly {
            // Both label rows share the view model's edit lock and differ only in the tag they
            // pass on.
            if (!viewModel.isLabelEditable) {
                ToastManager.shortToast("您本月已修改过标签，请下月再修改~")
                return@onSafeClickOnly
            }
            showLabelSelectDialog(1)
        }
        rlLabel2.onSafeClickOnly {
            if (!viewModel.isLabelEditable) {
                ToastManager.shortToast("您本月已修改过标签，请下月再修改~")
                return@onSafeClickOnly
            }
            showLabelSelectDialog(2)
        }
        tvSave.onSafeClickOnly {
            //先校验几个必填的
            save()
        }
        etIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter reads "length/100"; any non-empty text hides the introduction
                // warning.
                tvIntroduceTextCount.text = "${s?.length ?: 0}/100"
                if ((s?.length ?: 0) > 0) {
                    tvWarningIntroduce.dismissWarning()
                }
            }
        })
        //多行EditText的滑动手势
        etIntroduce.setOnTouchListener { _, event ->
            // 只有窗体内有滚动条的时候 才拦截滑动事件
            if (etIntroduce.canScrollVertically(1) || etIntroduce.canScrollVertically(-1)) {
                // 禁止外层scrollView拦截触摸事件
                scrollView.requestDisallowInterceptTouchEvent(true)
                // On finger up the flag is cleared, so the outer scroll view may intercept touches
                // again.
                if (event.action == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false)
                }
            }
            // 持续传递需要返回 false 告知系统事件还未结束 仍然需要传递
            return@setOnTouchListener false
        }
        // Checking either contact box resets the shared contact hint to its grey default, which
        // replaces the red "select at least one" warning that save sets. Unchecking leaves the
        // hint as it is.
        cbWeChat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvContactWarning.showWarning(
                    ContextCompat.getColor(this, R.color.color_979797),
                    "拓展您的商务渠道"
                )
            }
        }
        cbPhone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvContactWarning.showWarning(
                    ContextCompat.getColor(this, R.color.color_979797),
                    "拓展您的商务渠道"
                )
            }
        }
        // getStringExtra yields null when the extra is absent. loadDefaults is called before
        // loadDyInfo.
        val dyUId = intent.getStringExtra("dyUid")
        viewModel.loadDefaults()
        viewModel.loadDyInfo(dyUId)
    }

    /**
     * 初始化获客目标的recycler
     */
    private fun initMarketTargetRecycler() {
        // Three columns. Selection is kept in viewModel.marketTargetIds and read back in convert,
        // not stored in the adapter.
        targetRecycler.layoutManager = GridLayoutManager(this, 3)
        targetRecycler.addItemDecoration(MarketTargetItemDecoration())
        mMarketTargetAdapter = object :
            BaseQuickAdapter<MarketTargetBean, BaseViewHolder>(R.layout.item_home_red_star_option) {
            override fun convert(holder: BaseViewHolder, item: MarketTargetBean) {
                holder.setText(R.id.tvOption, item.name)
                holder.itemView.isSelected = viewModel.marketTargetIds.contains(item.id)
            }

        }
        mMarketTargetAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The click ends here when the adapter or its data is null.
                val data = mMarketTargetAdapter?.data?.get(position) ?: return
                // The view's selected flag decides between deselect and select. A click refused at
                // the cap returns before the toggle below, so the view and the id set stay in
                // step.
                if (view.isSelected) {
                    viewModel.marketTargetIds.remove(data.id)
                } else {
                    // With 3 ids stored, a fourth selection only shows a toast.
                    if (viewModel.marketTargetIds.size == 3) {
                        ToastManager.shortToast("最多设置3个营销目标")
                        return
                    }
                    tvWarningTarget.dismissWarning()
                    viewModel.marketTargetIds.add(data.id)
                }
                view.isSelected = !view.isSelected
            }
        })
        targetRecycler.adapter = mMarketTargetAdapter
    }

    /**
     * 初始化性别
     */
    private fun initGenderRecycler() {
        genderRecycler.layoutManager = GridLayoutManager(this, 3)
        genderRecycler.addItemDecoration(GenderItemDecoration())
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_home_red_star_option,
                viewModel.genderOptions
            ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvOption, item)
                // Gender codes are 1-based positions: the first option is 1, the second is 2. An
                // item shows as selected when its code equals viewModel.gender.
                holder.itemView.isSelected =
                    viewModel.gender != null && viewModel.gender == holder.adapterPosition + 1
            }

        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Clicking the option already chosen does nothing. Choosing another stores
                // position + 1, hides the gender warning and rebinds every item so that only one
                // stays selected.
                val gender = position + 1
                if (viewModel.gender == null || gender != viewModel.gender) {
                    tvWarningGender.dismissWarning()
                    viewModel.gender = gender
                    adapter.notifyDataSetChanged()
                }
            }
        })
        genderRecycler.adapter = adapter
    }

    /**
     * 初始化展示模块
     */
    private fun intiShowRecycler() {

        showRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter is given the view model's showList itself, and ShowItemListener receives the
        // same adapter instance.
        val adapter = ShowAdapter(this, R.layout.item_home_red_star_create_show, viewModel.showList)
        adapter.setOnItemClickListener(ShowItemListener(adapter))
        showRecycler.adapter = adapter
    }

    /**
     * 保存
     */
    private fun save() {
        // Stays true while every check has passed. The first failing check scrolls to its warning
        // and sets this to false, so later failures show their warnings without moving the page
        // again. At the end, true means the form is complete.
        var scrolled = true
        val introduce = viewModel.introduction
        // A missing introduction in the view model blocks saving before any field check. A dialog
        // asks for account authorization, and its button scrolls to the top.
        if (introduce.isNullOrEmpty()) {
            val normalDialog = QDCommonCenterDialog().content("发布红人需要您授权抖音号哦～")
            val dialog = normalDialog.rightButton(lis = { dialogFragment, _ ->
                dialogFragment.dismiss()
                scrollView.smoothScrollTo(0, 0)
            })
            dialog.show(supportFragmentManager, "authConfirm")
            return
        }
        // The typed text, not the view model's introduction, is what later goes to submit.
        val introductionTest = etIntroduce.text.toString()
        if (introductionTest.isEmpty()) {
            tvWarningIntroduce.showWarning()
            scrollView.smoothScrollTo(0, tvWarningIntroduce.top)
            scrolled = false
        }
        var labelSelected = false
        // At least one of the two label parent slots must be filled.
        viewModel.labelIds.forEach {
            if (it.isNotEmpty()) labelSelected = true
        }
        if (!labelSelected) {
            tvWarningLabel.showWarning()
            if (scrolled) {
                scrollView.smoothScrollTo(0, (tvWarningLabel.parent as View).top)
                scrolled = false
            }
        }
        if (viewModel.marketTargetIds.isEmpty()) {
            tvWarningTarget.showWarning()
            if (scrolled) {
                scrollView.smoothScrollTo(0, tvWarningTarget.top)
                scrolled = false
            }
        }
        if (viewModel.gender == null) {
            tvWarningGender.showWarning()
            if (scrolled) {
                scrollView.smoothScrollTo(0, tvWarningGender.top)
                scrolled = false
            }
        }
        // A checked contact field that is blank, or a phone number shorter than 11 characters,
        // returns with a toast only when no earlier check has failed. For example, the 7-character
        // phone "1380013" triggers the toast asking for a valid number.
        if (cbWeChat.isChecked || cbPhone.isChecked) {
            //选中了某项联系方式 则选中的必须填写
            if (cbWeChat.isChecked) {
                val weChatTest = etWeChat.text.toString().trim()
                if (weChatTest.isBlank()) {
                    if (scrolled) {
                        ToastManager.shortToast("请填写微信号")
                        scrollView.smoothScrollTo(0, tvContactWarning.top)
                        return
                    }
                }
            }
            if (cbPhone.isChecked) {
                val phoneTest = etPhone.text.toString().trim()
                if (phoneTest.isBlank()) {
                    if (scrolled) {
                        ToastManager.shortToast("请填写手机号")
                        scrollView.smoothScrollTo(0, tvContactWarning.top)
                        return
                    }
                } else if (phoneTest.length < 11) {
                    if (scrolled) {
                        ToastManager.shortToast("请输入正确的手机号")
                        scrollView.smoothScrollTo(0, tvContactWarning.top)
                        return
                    }
                }
            }
        } else {
            // With neither box checked, the shared hint turns red and counts as a failed check.
            tvContactWarning.showWarning(
                ContextCompat.getColor(this, R.color.color_FF5455),
                "请至少选择一项"
            )
            if (scrolled) {
                scrollView.smoothScrollTo(0, tvContactWarning.top)
                scrolled = false
            }
        }
        // Only a form that passed every check reaches the confirmation dialog, which performs the
        // submit.
        if (scrolled) {
            showContactConfirmDialog(introductionTest)
        } else {
            ToastManager.shortToast("请先输入必填的内容")
        }
    }

    /**
     * 返回退出的弹框
     */
    private fun showExitConfirmDialog() {
        // The left button only dismisses; the right one finishes the activity without saving
        // anything.
        val normalDialog = QDCommonCenterDialog().title("确定返回？")
        val withContent = normalDialog.content("编辑内容将不保存")
        val withLeftButton = withContent.leftButton(
            "留在此页", lis = { dialogFragment, _ ->
                dialogFragment.dismiss()
            }
        )
        val withRightButton =
            withLeftButton.rightButton("返回", lis = { dialog, view ->
                finish()
            })

        withRightButton.show(supportFragmentManager, "exitConfirm")
    }

    /**
     * 最终提交的确认 检查联系方式
     */
    private fun showContactConfirmDialog(introduction: String) {
        // The contact fields and checkbox states are read when "确定" is pressed, so they are taken
        // as they stand at that moment. The introduction is the value that save passed in.
        val normalDialog = QDCommonCenterDialog().content("您的联系方式将会被公开\n确定保存红人信息")
        val withLeftButton = normalDialog.leftButton(
            "重新编辑", lis = { dialogFragment, _ ->
                dialogFragment.dismiss()
            }
        )
        val withRightButton =
            withLeftButton.rightButton("确定", lis = { dialog, view ->
                dialog.dismiss()
                val wx = etWeChat.text.toString()
                val phone = etPhone.text.toString()
                viewModel.submit(
                    introduction,
                    wx,
                    phone,
                    cbWeChat.isChecked,
                    cbPhone.isChecked
                )
            })

        withRightButton.show(supportFragmentManager, "contactConfirmDialog")
    }

    /**
     * 提示抖音号已失效
     */
    private fun showDyAccountNotAvailableDialog() {
        // The only button dismisses the dialog and finishes the activity.
        val normalDialog = QDCommonCenterDialog().content("此抖音号已授权失效\n即将返回上一页")
        val bottom = normalDialog.rightButton("确定", lis = { dialog, view ->
            dialog.dismiss()
            finish()
        })

        bottom.show(supportFragmentManager, "accountNotAvailableDialog")
    }

    private fun showSaveSuccessDialog(url: String?) {
        // When isContribution equals AUTO_REVIEW_CODE, the left button finishes at once and the
        // right one opens the url without finishing. Otherwise the left button just dismisses and
        // the right one opens the url and then finishes. Both variants call disableCancel.
        if (viewModel.isContribution == AUTO_REVIEW_CODE) {
            val normalDialog =
                QDCommonCenterDialog().content("恭喜！保存成功\n审核在3日内完成～")
            val withLeftButton = normalDialog.leftButton(
                "返回投稿页", lis = { _, _ ->
                    finish()
                }
            )
            val withRightButton =
                withLeftButton.rightButton("查看此红人", lis = { dialog, view ->
                    dialog.dismiss()
                    AppRouter.openUrl(this, url)
                })
            withRightButton.disableCancel().show(supportFragmentManager, "saveSuccessDialog")
        } else {
            val normalDialog =
                QDCommonCenterDialog().content("恭喜！保存成功\n审核在3日内完成～")
            val withLeftButton = normalDialog.leftButton(
                "留在此页", lis = { dialogFragment, _ ->
                    dialogFragment.dismiss()
                }
            )
            val withRightButton =
                withLeftButton.rightButton("查看此红人", lis = { dialog, view ->
                    dialog.dismiss()
                    AppRouter.openUrl(this, url)
                    finish()
                })

            withRightButton.disableCancel().show(supportFragmentManager, "saveSuccessDialog")

        }
    }

    /**
     * 显示选择地域的弹框
     */
    private fun showAddressPicker() {
        // With no area list in the view model, this tap only asks for a fetch and returns without
        // opening the picker.
        if (viewModel.areaList.isNullOrEmpty()) {
            viewModel.fetchAreas()
            return
        }
        // Preselects the current parent and child by their unique keys; these are null when
        // nothing has been picked yet.
        val pickDialog = ParentChildPickDialog.newInstance(
            viewModel.selectedArea?.parent?.parentUniqueKey,
            viewModel.selectedArea?.child?.childUniqueKey
        )
        // A pick with a null parent changes nothing. Otherwise a new RedStartSelectedAreaBean
        // replaces the old one, so a parent chosen without a child drops any earlier child.
        // Example: parent "A" with child "B" shows "A-B".
        pickDialog.setOnPicked { parent, child ->
            if (parent != null) {
                viewModel.selectedArea = RedStartSelectedAreaBean(parent)
                var areaName = parent.text
                if (child != null) {
                    areaName += "-${child.text}"
                    viewModel.selectedArea?.child = child
                }
                tvArea.text = areaName
            }
        }
        // The !! relies on the emptiness check at the top of this method.
        pickDialog.setItems(viewModel.areaList!!)
        pickDialog.show(supportFragmentManager, "addressPicker")
    }

    /**
     * 选择标签的弹框
     * @param tag 1是选择标签1，2是选择标签2
     */
    private fun showLabelSelectDialog(tag: Int) {
        // Same fetch-then-return rule as the area picker, applied to the label list.
        if (viewModel.labelList.isNullOrEmpty()) {
            viewModel.fetchLabels()
            return
        }
        // Slot 0 belongs to tag 1 and slot 1 to tag 2. labelIds holds the parent id of each slot
        // and labelNames the child id, as checkAndSetLabel stores them.
        var parentLabelId: String
        var childLabelId: String
        if (tag == 1) {
            parentLabelId = viewModel.labelIds[0]
            childLabelId = viewModel.labelNames[0]
        } else {
            parentLabelId = viewModel.labelIds[1]
            childLabelId = viewModel.labelNames[1]
        }
        val pickDialog = ParentChildPickDialog.newInstance(parentLabelId, childLabelId)
        // Only a non-null parent is applied, through checkAndSetLabel, after the label warning is
        // hidden.
        pickDialog.setOnPicked { parent, child ->
            if (tag == 1) {
                if (parent != null) {
                    tvWarningLabel.dismissWarning()
                    checkAndSetLabel(0, parent, child)
                }
            } else {
                if (parent != null) {
                    tvWarningLabel.dismissWarning()
                    checkAndSetLabel(1, parent, child)
                }
            }
        }
        pickDialog.setItems(viewModel.labelList!!)
        pickDialog.show(supportFragmentManager, "selectLabel")

    }

    /**
     * 用户选完标签后做检查 防止两个标签创建的红人一样
     */
    private fun checkAndSetLabel(
        index: Int,
        parent: RedStarLabelBean,
        child: RedStarLabelBean?
    ) {
        // Compares the pick with the other slot. When the parent ids match and the other slot has
        // no child, a pick without a child is rejected. When the other slot has a child, a pick
        // with the same child id is rejected. Example: the other slot holds parent 5 with no
        // child. Picking parent 5 alone shows the duplicate toast, while parent 5 with child 7 is
        // accepted.
        if (viewModel.labelIds[if (index == 0) 1 else 0] == parent.id.toString()) {
            if (viewModel.labelNames[if (index == 0) 1 else 0].isEmpty()) {
                if (child == null) {
                    ToastManager.shortToast("请勿打重复标签")
                    return
                }
            } else if (viewModel.labelNames[if (index == 0) 1 else 0] == child?.id.toString()) {
                ToastManager.shortToast("请勿打重复标签")
                return
            }
        }
        // The child id is reset first, so a parent-only pick clears an earlier child. The row then
        // shows "parent-child" or only the parent name.
        viewModel.labelIds[index] = parent.id.toString()
        viewModel.labelNames[index] = ""
        var name = parent.name
        if (child != null) {
            name += "-${child.name}"
            viewModel.labelNames[index] = child.id.toString()
        }
        // The row is updated directly here, not through the selectedLabelName observer.
        if (index == 0) {
            tvLabel1.text = name
            ivLabel1Arrow.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
        } else {
            tvLabel2.text = name
            ivLabel2Arrow.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
        }
    }

    /**
     * 选择抖音号的弹框
     */
    private fun showDyAccountPick() {
        DyAccountPickDialog.newInstance(viewModel.introduction).also {
            // An entry whose dyUId is "-1" calls invokeRealAuth on the foreground activity. Status
            // 1 fills the form. Any other status navigates to the link page, passing the account's
            // dyUId as "id".
            it.onAccountSelected = { account ->
                if ("-1" == account.dyUId) {
                    DouYinUtils.instance.invokeRealAuth(Foreground.get().curActivity)
                } else {
                    if (account.status == 1) {
                        //更新页面
                        setupDyData(account)
                    } else {
                        //跳转添加抖音号链接的页面
                        AppRouter.navigate(
                            this@RedStarCreateActivity,
                            "/addDouyinUrl/index", Bundle().also { b ->
                                b.putString("id", account.dyUId)
                            })
                    }
                }
            }
        }.show(supportFragmentManager, "dyAccount")
    }

    /**
     * Shared by the account dialog and the dyAccount observer. It clears every warning, shows the
     * nickname and avatar, then tells the view model which account is selected.
     */
    private fun setupDyData(it: DyAccountItemBean) {
        clearWarning()
        tvAccount.text = it.nickName
        ivAvatar.loadImage(it.avatar, R.drawable.place_holder_avatar, this)
        viewModel.selectDyAccount(it.dyUId)
    }

    /**
     * The contact hint is reset to its grey default text rather than hidden.
     */
    private fun clearWarning() {
        tvWarningIntroduce.dismissWarning()
        tvWarningLabel.dismissWarning()
        tvWarningTarget.dismissWarning()
        tvWarningGender.dismissWarning()
        tvContactWarning.showWarning(
            ContextCompat.getColor(this, R.color.color_979797),
            "拓展您的商务渠道"
        )
    }

    /**
     * Back goes through the same confirmation as the action bar arrow. super is not called, so the
     * page closes only through that dialog's right button.
     */
    override fun onBackPressed() {

        showExitConfirmDialog()
    }

    /**
     * Pairs with the addOnGlobalLayoutListener call in afterOnCreate, using the same lazy
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消监听
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    companion object {
        /**
         * Compared with the isContribution extra to choose the variant of the success dialog.
         */
        const val AUTO_REVIEW_CODE = "1"
    }
}
