/*
 * Provides the basic-info section of the add/edit media platform form, with nickname, platform
 * account and homepage link fields. The host calls initView first to supply the context that holds
 * the selected platform. It then calls setData to prefill the fields and show lock hints.
 * onChanged relabels the rows and shows or hides them whenever the platform selection changes.
 * checkEmpty and fillParams both read the selected platform through the stored context to decide
 * which fields count.
 */
package com.prilanor.android.homemodule.huguan.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import router.AppRouter
import util.Foreground
import app.common.isShow
import app.common.onSafeClickOnly
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.huguan.view.PlatformSelectChangedListener
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.isShouldNotEmptyWithAccount
import com.prilanor.android.homemodule.ui.bean.huguan.isShouldNotEmptyWithLink
import com.prilanor.android.homemodule.ui.bean.huguan.isShowAccountView
import com.prilanor.android.homemodule.ui.bean.huguan.isShowLinkView
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import com.prilanor.android.uikit.dialog.*

/**
 *
[添加媒体平台]-基本信息节点
 */

class AddEditMediaBaseInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IAddMediaComponentTask<HGMediaAccountItem>,
    PlatformSelectChangedListener {

    // Set only in initView, so until then the platform checks in fillParams and checkEmpty receive
    // a null platform.
    private var iAddMediaContext: IAddMediaContext? = null
    // Read at click time rather than in initView, so it may be assigned after initView; while
    // null, tapping the label does nothing.
    var introduceUrl: String?=null


    init {
        // Attaches the layout to this view so the findViewById calls here and below resolve inside
        // it; every non-null assertion relies on these ids being present in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_add_edit_media_base_info, this, true)
        findViewById<AddEditMediaEditView>(R.id.et_nick_name)!!.setHintText("正确填写有助您提升诚信分")
        findViewById<AddEditMediaEditView>(R.id.et_platform)!!.setHintText("正确填写有助您提升诚信分")
    }

    override fun initView(iAddMediaContext: IAddMediaContext) {
        this.iAddMediaContext = iAddMediaContext
        // The home-link label acts as a link to the introduction page named by introduceUrl.
        findViewById<TextView>(R.id.tv_label_home_link)!!.onSafeClickOnly {
            // 打开介绍页
            AppRouter.navigate(context,introduceUrl ?: return@onSafeClickOnly)
        }
    }

    // Writes nickName on every call, even when empty, but writes account and pageLink only when
    // the selected platform shows those rows, so text left in a hidden field is not sent.
    override suspend fun fillParams(map: MutableMap<String, String>) {

        map["nickName"] = findViewById<AddEditMediaEditView>(R.id.et_nick_name)!!.text.trim()
        if (iAddMediaContext?.getSelectedPlatform().isShowAccountView()) {
            map["account"] = findViewById<AddEditMediaEditView>(R.id.et_platform)!!.text.trim()
        }
        if (iAddMediaContext?.getSelectedPlatform().isShowLinkView()) {
            map["pageLink"] = findViewById<AddEditMediaEditView>(R.id.et_home_link)!!.text.trim()
        }
    }

    /**
     * 厂商选择变化时，动态刷新界面
     */
    override fun onChanged(item: HuguanPlatformBeanItem?) {
        // A null selection leaves the previous label and row visibility in place.
        if (item == null) return
        // For example, a platformName of X yields the label *X号.
        findViewById<TextView>(R.id.tv_label_platform)!!.text = "*${item.platformName}号"
        findViewById<ConstraintLayout>(R.id.ll_platform)!!.isShow(item.isShowAccountView())
        findViewById<ConstraintLayout>(R.id.ll_home_link)!!.isShow(item.isShowLinkView())
    }

    /**
     * 展示点击链接获取的提示对话框
     */
    private fun showClickLinkHintDialog() {
        QDCommonCenterDialog()
            .title("获取主页链接的两种方法")
            .content(
                "抖音-我的-点击抖音号二维码标识-我的二维码-右上角分享-底部复制链接！\n" +
                        "\n" +
                        "抖音-我的-右上角三道杠-我的二维码-右上角分享-底部复制链接！",
                gravity = Gravity.START
            )
            .confirmButton("知道了")
            .show(Foreground.get().curActivity!!)
    }

    // Returns false at the first required field that is blank after trimming, so a value made only
    // of spaces counts as empty. Whether a field is required comes from the isShouldNotEmpty
    // predicates, which are separate from the visibility predicates that fillParams uses.
    override fun checkEmpty(): Boolean {

        val nickName = findViewById<AddEditMediaEditView>(R.id.et_nick_name)!!.text
        if (nickName.trim().isEmpty()) {
            return false
        }

        if (iAddMediaContext?.getSelectedPlatform().isShouldNotEmptyWithAccount()) {
            val account = findViewById<AddEditMediaEditView>(R.id.et_platform)!!.text
            if (account.trim().isEmpty()) {
                return false
            }
        }
        if (iAddMediaContext?.getSelectedPlatform().isShouldNotEmptyWithLink()) {
            val pageLink = findViewById<AddEditMediaEditView>(R.id.et_home_link)!!.text
            if (pageLink.trim().isEmpty()) {
                return false
            }
        }
        return true
    }

    // Holds the hint texts for each usage state of the account, and the isUsed codes that setData
    // switches on.
    companion object {
        const val HINT_INTERACT_CAR_ACCOUNT_LOCKED = "*此号正参与互关车，暂不可编辑账号"
        const val HINT_INTERACT_CAR_LINK_LOCKED = "*此号正参与互关车，暂不可编辑主页链接"
        const val HINT_INTERACT_ROOM_LINK_LOCKED = "*此号已进入互关房，暂不可编辑主页链接"
        const val HINT_FANS_TASK_LINK_LOCKED = "*此号正参与涨粉任务，暂不可编辑主页链接"
        const val HINT_FANS_TASK_ACCOUNT_LOCKED = "*此号正参与涨粉任务，暂不可编辑账号"
        const val HINT_FILL_CAREFULLY = "*请仔细填写上述信息，否则将导致别人无法关注您"

        //互关车
        const val STATE_INTERACT_CAR = 3

        //涨粉任务
        const val STATE_FANS_TASK = 2

        //互关房
        const val STATE_INTERACT_ROOM = 1

        //未使用
        const val STATE_NORMAL = 0


    }

    // With null data, every field is given null text and the when matches no branch, so the hint
    // texts are left unchanged.
    override fun setData(data: HGMediaAccountItem?) {
        findViewById<AddEditMediaEditView>(R.id.et_nick_name)!!.text = data?.nickName
        findViewById<AddEditMediaEditView>(R.id.et_platform)!!.text = data?.account
        findViewById<AddEditMediaEditView>(R.id.et_home_link)!!.text = data?.pageLink
        // Each isUsed code picks the locked fields and hints. For example, 0 only shows the
        // careful-fill hint, and 1 dims only the link field. Codes 2 and 3 dim both the link and
        // account fields and reveal tv_zf_alert with an account-locked message. Any other code
        // changes no hint.
        when (data?.isUsed) {
            STATE_NORMAL -> findViewById<TextView>(R.id.tv_alert)!!.text = HINT_FILL_CAREFULLY
            STATE_INTERACT_ROOM -> {
                findViewById<TextView>(R.id.tv_alert)!!.text = HINT_INTERACT_ROOM_LINK_LOCKED
                findViewById<AddEditMediaEditView>(R.id.et_home_link)?.setAlphaBackground()
            }
            STATE_INTERACT_CAR -> {
                findViewById<TextView>(R.id.tv_alert)!!.text = HINT_INTERACT_CAR_LINK_LOCKED
                findViewById<AddEditMediaEditView>(R.id.et_home_link)?.setAlphaBackground()
                findViewById<AddEditMediaEditView>(R.id.et_platform)?.setAlphaBackground()
                findViewById<TextView>(R.id.tv_zf_alert)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_zf_alert)?.text = HINT_INTERACT_CAR_ACCOUNT_LOCKED
            }
            STATE_FANS_TASK -> {
                findViewById<TextView>(R.id.tv_alert)!!.text = HINT_FANS_TASK_LINK_LOCKED
                findViewById<AddEditMediaEditView>(R.id.et_home_link)?.setAlphaBackground()
                findViewById<AddEditMediaEditView>(R.id.et_platform)?.setAlphaBackground()
                findViewById<TextView>(R.id.tv_zf_alert)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_zf_alert)?.text = HINT_FANS_TASK_ACCOUNT_LOCKED
            }


        }
    }

}
