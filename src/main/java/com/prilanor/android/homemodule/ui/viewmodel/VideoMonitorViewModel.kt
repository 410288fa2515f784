/*
 * Drives a screen for one video's monitor, with bizType fixed at 2, that loads, edits, saves and
 * deletes thresholds for comment upvotes, likes and dislikes. monitorId and awemeId must be
 * assigned before afterOnCreate, which sends them to fetch the current values into observables and
 * then reveals the settings container. Each text-change handler copies the typed text into a plain
 * field and reruns checkIsEdit, which compares those fields with the loaded observables. Save and
 * delete both rebuild the shared params map, then close the page on success. Dialog helpers attach
 * to whatever activity Foreground reports as current.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.core.view.GravityCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import com.prilanor.android.homemodule.ui.model.MonitorModel
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import com.prilanor.android.uikit.dialog.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.R
import stats.CommonStats
import util.Foreground
import toast.ToastManager
import java.util.HashMap

class VideoMonitorViewModel : BaseViewModel<BaseViewModelEvent, MonitorModel>() {
    val commentObs = ObservableField<String>()  //评论点赞
    val awesomeUpObs = ObservableField<String>()//好评赞赞
    val awesomeDownObs = ObservableField<String>()  //差评踩踩
    val playUpObs = ObservableField<String>()
    val payToObs = ObservableField<String>()
    /**
     * Derived only from whether monitorId was set when afterOnCreate ran, not from the fetched
     * response.
     */
    val isHaveMonitorObs = ObservableBoolean()
    val isEditChangeObs = ObservableBoolean(false)
    var isPublishType = ObservableBoolean(false)
    var showContainer = ObservableBoolean(false)  //是否展示具体的监控设置页面
    var comment: String = ""
    var awesomeUp: String = ""
    var awesomeDown: String = ""
    var payUp: String = ""
    var payTo: String = ""

    override fun createViewModelEvent(): BaseViewModelEvent = BaseViewModelEvent()
    override fun createModel(): MonitorModel = MonitorModel()

    /**
     * Shared by fetch, save and delete; each caller clears it first so keys from one request never
     * leak into another.
     */
    val params = HashMap<String, Any>()
    var monitorId: String = ""
    var awemeId: String = ""

    override fun afterOnCreate() {
        super.afterOnCreate()
        isHaveMonitorObs.set(monitorId.isNotEmpty())
        viewModelScope.launch {
            params.clear()
            params["monitorId"] = monitorId
            params["bizType"] = 2
            params["bizId"] = awemeId
            showLoadingText("正在获取数据,请等待")
            val respUpDataInfo = requestCall(
                model.getMonitorDetail(params),
                true
            )
            dismissLoading()
            // A null result leaves showContainer false, so the settings stay hidden and the
            // observables keep their previous values.
            respUpDataInfo?.let {
                commentObs.set(it.commentUpCount)
                awesomeUpObs.set(it.likeUpCount)
                awesomeDownObs.set(it.likeDownCount)
                showContainer.set(true)
            }
        }
    }

    fun onSaveClick() {
        params.clear()
        // Sends the raw typed strings; a field the user never typed into is sent as its initial
        // empty string.
        params["commentUpCount"] = comment
        params["likeUpCount"] = awesomeUp
        params["likeDownCount"] = awesomeDown
        params["bizType"] = 2
        params["bizId"] = awemeId
        params["monitorId"] = monitorId
        viewModelScope.launch {
            requestCall(model.saveMonitor(params), true, false,
                callback = object : ApiCallback<CustomResponseBody> {
                    override fun onSuccess(body: CustomResponseBody?) {
                        hideLoading()
                        ToastManager.show("设置成功，即将返回")
                        // 提示后延迟 2 秒关闭页面
                        viewModelScope.launch {
                            delay(2 * 1000L)
                            finishPage()
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
        // Reported right after launching the request, so it counts every tap whether or not the
        // save succeeds.
        CommonStats.report(10)
    }

    /**
     * Nothing is deleted until the user presses the confirm button, which calls OnDeleteClick.
     */
    fun showDeleteConfirm() {
        val curAct = Foreground.get().curActivity
        CommonDialogFragment.Builder(curAct)
            .setLayoutType(2)
            .setContent("确认删除此视频的所有提醒")
            .setConfirm("确认") {
                OnDeleteClick()
            }
            .setCancelText("取消")
            .build()
    }

    /**
     * Built once, on first use by showLiaojieDialog, then reused; the bold span covers only the
     * three-character label because it is set before the list text is appended.
     */
    private val spannableContent by lazy<SpannableStringBuilder> {
        val spannableContentBuilder = SpannableStringBuilder()
        spannableContentBuilder.append(SpannableString("特点:").apply {
            val styledBoldSpan = StyleSpan(Typeface.BOLD)
            setSpan(styledBoldSpan, 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        spannableContentBuilder.append("\n1、可重复设置，不限修改次数\n2、监控在种草任务截止时间前持续有效")
        spannableContentBuilder
    }

    fun showKnowDialog() {
        val curAct = Foreground.get().curActivity
        CommonDialogFragment.Builder(curAct)
            .setLayoutType(1)
            .setTitle(IBaseApp.app().getString(R.string.star_know_dialog_title))
            .setHtmlEnabled(true)
            .setContent(IBaseApp.app().getString(R.string.star_know_dialog_content))
            .setConfirmText(IBaseApp.app().getString(R.string.star_know_dialog_confirm))
            .build()
    }

    fun showLiaojieDialog() {

        // The !! on the current activity throws if no activity is in the foreground when this is
        // called.
        QDCommonCenterDialog()
            .setTitle("发布者专享播放量监控")
            .setContentText(
                spannableContent,
                gravity = GravityCompat.START
            )
            .setBottomText("太棒了，立刻使用")
            .show(Foreground.get().curActivity!!)

    }


    fun onCommentTextChange(editable: Editable) {
        comment = editable.toString()
        checkIsEdit()
    }

    /**
     * Sends only monitorId, then closes the page on success; errors leave the page open with the
     * message shown.
     */
    fun OnDeleteClick() {
        params.clear()
        params["monitorId"] = monitorId
        viewModelScope.launch {
            requestCall(model.deleteMonitor(params), true, false,
                callback = object : ApiCallback<CustomResponseBody> {
                    override fun onSuccess(body: CustomResponseBody?) {
                        hideLoading()
                        finishPage()
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }

    /**
     * True when any of the three entered values differs from its loaded value. Example: with
     * likeUpCount loaded as "10", typing "12" makes awesomeUp differ and sets true; typing "10"
     * again sets false only if the comment and dislike values also match.
     */
    fun checkIsEdit() {
        isEditChangeObs.set(
            !(
                    awesomeDownObs.get() == awesomeDown && awesomeUpObs.get() == awesomeUp && commentObs.get() == comment
                    )
        )
    }

    /**
     * payTo is stored but is not part of the comparison, so the call only re-applies the other
     * three fields' result.
     */
    fun onPayTo(editable: Editable) {
        payTo = editable.toString()
        checkIsEdit()
    }

    fun onAwesomeDown(editable: Editable) {
        awesomeDown = editable.toString()
        checkIsEdit()
    }

    fun onAwesomeUp(editable: Editable) {
        awesomeUp = editable.toString()
        checkIsEdit()
    }

    /**
     * As with payTo, changing payUp alone never changes isEditChangeObs.
     */
    fun onPayUp(editable: Editable) {
        payUp = editable.toString()
        checkIsEdit()
    }
}
