/*
 * Backs a screen that turns a pasted video link into a watermark-free video the user can then
 * save, copy or share. On resume it compares clipboard text against server-supplied keywords and
 * offers to paste and submit a match. Submitting fetches an extract result and shows a disclaimer
 * dialog. Confirming it either shows the result at once or polls a server task every second until
 * `isUploading` is cleared. The observable fields drive the bound layout, and `textObs` is read
 * both when submitting and when recording the source link.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import api.ApiEndpoints
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.event.WatermarkEvent
import com.prilanor.android.homemodule.ui.model.WatermarkModel
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.uikit.dialog.*
import com.prilanor.android.wx.WeiXinUtils
import download.DownloadListener
import download.DownloadUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.LiveDataUtils
import share.ShareContentBuilder
import app.common2.EventTracker
import router.AppRouter
import util.ClipboardHelper
import util.Foreground
import utils.KvStore
import toast.ToastManager
import java.io.File

class WatermarkVM : BaseViewModel<WatermarkEvent, WatermarkModel>() {

    /**
     * Loop flag for the polling in onExtractTextClick: set true before polling starts, and cleared
     * only when polling sees status 2 or a negative status.
     */
    var isUploading = false

    /**
     * 提示文字，展示支持的视频平台
     */
    var hintTextObs = ObservableField<String>("")

    /**
     * 输入框文字
     */
    var textObs = ObservableField("")

    /**
     * 左上角按钮文字，输入为空时为粘贴链接，否则为清空内容
     */
    var topLeftButtonText = ObservableField("粘贴链接")

    /**
     * 是否展示保存视频和分享按钮
     */
    val isShowButton = ObservableField(false)

    /**
     * 是否开始下载
     */
    val isStartDownload = ObservableField(false)

    /**
     * 保存视频进度
     */
    val downloadProgress = ObservableField(0)

    /**
     * 去水印后的视频数据
     */
    var videoTextExtractBeanObs =
        ObservableField<VideoTextExtractBean>()

    /**
     * 是否可跳转原始链接
     */
    val ocrVideoVis = ObservableField(false)

    /**
     * 原始链接地址
     */
    var videoSourceLink = ""

    /**
     * 错误码 27002 时的提示内容
     */
    val showInspireData: MutableLiveData<String> = LiveDataUtils.create()

    override fun createModel(): WatermarkModel = WatermarkModel()

    override fun createViewModelEvent(): WatermarkEvent = WatermarkEvent()

    override fun afterOnCreate() {
        super.afterOnCreate()
        getValidPlatform()
    }

    /**
     * 返回界面时检测剪贴板中的链接
     */
    override fun onResumeX() {
        super.onResumeX()
        checkUrl()
    }

    /**
     * 剪贴板内容包含支持的链接时提示去水印
     */
    fun checkUrl(): Job = viewModelScope.launch {
        // Each entry of the fetched list is tested as a substring of the clipboard text, and a
        // null list skips the check entirely.
        val language = fetch(mModel.fetchLanguageOptions())
        language?.forEach {
            if (ClipboardHelper.getText().contains(it)) {
                //已提示过的链接不再弹框
                if (KvStore.getString("video_watermark_url", "") == ClipboardHelper.getText()) {
                    return@launch
                } else {
                    KvStore.putString("video_watermark_url", ClipboardHelper.getText())
                    var builder = CommonDialogFragment.Builder(
                        Foreground.get().curActivity
                    )
                    builder.setLayoutType(2)
                    builder.setContent("检测到链接，是否去水印？")
                    builder.setConfirm(
                        "确认"
                    ) {
                        // Clearing the input first makes onTopLeftButtonClick take its paste
                        // branch; showWarningAlert then submits the pasted text.
                        textObs.set("")
                        onTopLeftButtonClick()
                        showWarningAlert()
                    }
                    builder.setCancelText("取消")
                    builder.build()
                    // Returning after the first match keeps it to at most one dialog per check.
                    return@launch
                }
            }
        }
    }

    /**
     * 获取支持的视频平台
     */
    fun getValidPlatform(): Job = viewModelScope.launch {
        val language = fetch(mModel.fetchSupportedLanguages())
        language?.let {
            // Joins the platform names with a leading separator, for example ["A","B"] gives
            // "、A、B", then "A、B" after the substring.
            var val1Text = ""
            //此处获取平台
            it.forEach { it1 ->
                val1Text += "、$it1"
            }
            // Guards substring(1), which would throw on the empty string left by an empty list.
            if (val1Text.isNotEmpty()) {
                val1Text = val1Text.substring(1)
            }
            hintTextObs.set("请从 <font color=#7678F5>$val1Text</font> 复制视频链接到此处")
        }
    }

    /**
     * 跳转原始视频链接
     */
    fun goOcrVideo() {
        // The link opens only when the visibility flag is set and a source link was recorded,
        // which happens only after a successful extraction.
        if (ocrVideoVis.get() == true) {
            if (!videoSourceLink.isNullOrEmpty()) {
                AppRouter.openUrl(
                    videoSourceLink
                )
            }
        }
    }

    /**
     * 下载视频按钮响应
     */
    fun onDownloadClick() {
        // With no result yet, the download is started with an empty path.
        var downloadPath = videoTextExtractBeanObs.get()?.url ?: ""
        //下载去水印后的视频
        DownloadUtils.INSTANCE.download(downloadPath,
            DownloadUtils.TYPE_VIDEO,
            object : DownloadListener {
                override fun onDownloadProgress(progress: Int) {
                    // The first progress callback also switches on the progress bar; any exception
                    // from updating the fields is swallowed.
                    try {
                        //激活进度条
                        isStartDownload.set(true)
                        //开始更新进度
                        downloadProgress.set(progress)
                    } catch (e: Throwable) {
                    }
                }

                override fun onDownloadSuccess(file: File?) {
                    ToastManager.show(
                        "视频保存成功"
                    )
                }
            })
    }

    /**
     * 分享按钮响应
     */
    fun onShareClick(): Job = viewModelScope.launch {
        // A null share config means nothing is shared; missing fields fall back to empty strings.
        val commonShare = fetch(mModel.fetchCommonShare(6), true)

        commonShare?.let {
            val shareContentBuilder = ShareContentBuilder()
            shareContentBuilder.setImage(it.image ?: "")
            shareContentBuilder.setTitle(it.title ?: "")
            shareContentBuilder.setContent(it.content ?: "")
            shareContentBuilder.setMiniAppPath(it.miniAppPath ?: "")
            WeiXinUtils.shareMiniProgram(
                shareContentBuilder
            )
        }
    }

    /**
     * 复制按钮响应
     */
    fun onCopyTextClick() {
        // Copies an empty string when there is no result yet.
        val copyLink = videoTextExtractBeanObs.get()?.url ?: ""
        ClipboardHelper.copy(copyLink, "链接已复制")
    }

    /**
     * 左上角按钮响应，输入为空时粘贴剪贴板内容，否则清空
     */
    fun onTopLeftButtonClick() {
        // Acts as a toggle: empty input pastes the clipboard, and any other input is cleared.
        if (textObs.get().isNullOrEmpty()) {
            textObs.set(ClipboardHelper.getText())
        } else {
            textObs.set("")
        }
    }

    /**
     * 文本输入监听，判断左上角按钮是清空还是粘贴
     */
    fun afterTextChanged(s: Editable?) {
        // Reads the bound field rather than `s` to decide the button label.
        if (textObs.get().isNullOrEmpty()) {
            topLeftButtonText.set("粘贴链接")
        } else {
            topLeftButtonText.set("清空内容")
        }
    }

    /**
     * 取消任务事件
     */
    fun cancelUpload(): Job = viewModelScope.launch {
        // Sends the task id of the current result, or an empty string when there is none.
        fetch(mModel.cancelTask(videoTextExtractBeanObs.get()?.uploadTaskId ?: ""))
    }

    /**
     * 提交链接去水印，成功后弹出说明弹框
     */
    fun showWarningAlert() {
        // Empty input only shows a toast, and no request is made.
        if (textObs.get().isNullOrEmpty()) {
            ToastManager.show(
                "请输入视频链接"
            )
        } else {
            viewModelScope.launch {
                val extractBean =
                    fetch(mModel.fetchExtractBean(textObs.get()), true, false,
                        callback = object : ApiCallback<VideoTextExtractBean> {
                            override fun onError(code: Int, errorMsg: String?) {
                                // Error 27002 is handed to the view through showInspireData; any
                                // other error is shown as a toast.
                                if (code == 27002) {
                                    showInspireData.value = errorMsg
                                } else {
                                    ToastManager.show(errorMsg)
                                }
                            }

                            // Left empty because the result is taken from fetch's return value
                            // below.
                            override fun onSuccess(data: VideoTextExtractBean?) {
                            }
                        })
                // The disclaimer appears only for a non-null result, and only its confirm button
                // starts processing; the `!!` throws if no activity is in front.
                extractBean?.let { bean ->
                    QDCommonCenterDialog().setTitle("说明")
                        .setContent(
                            "去水印功能由星河完全免费提供，不收取任何费用，不进行任何商业性目的使用。\n\n星河作为提供技术服务的中立工具，提供的去水印功能仅帮助用户提取视频自行学习、观看，降低视频浏览障碍，提升观赏体验。\n\n请用户注意合法使用，若用户滥用该功能实施侵权行为，用户应自行承担由此产生的法律责任。星河倡导与用户共同营造风清气正的网络环境！",
                            gravity = Gravity.START
                        )
                        .setCancelText("放弃去水印", {
                            it.setTextColor(0xFF939393.toInt())
                            it.setBackgroundColor(0xFFF5F7F9.toInt())
                        })
                        .setConfirm("我知道了", {
                            it.setTextColor(0xFFFFFFFF.toInt())
                            it.setBackgroundColor(0xFF5657F0.toInt())
                        }) { _, _ ->
                            onExtractTextClick(bean)
                        }
                        .show(Foreground.get().curActivity!!)
                }

            }
        }
    }

    /**
     * Opens the help page in the web view route, building the URL from the API base URL plus a
     * fixed path.
     */
    fun onWatermarkHintClick() {
        val bundle = Bundle()
        bundle.putString("isAddSystemParams", "true")
        bundle.putString("url", ApiEndpoints.getBaseUrl() + "app/help-center?index=2")
        startActivity(
            "/web/webviewActivity", bundle
        )
    }

    /**
     * Shows the extracted video, either directly or after polling the upload task; the source-link
     * entry is hidden at the start so it stays unavailable while work is pending.
     */
    private fun onExtractTextClick(videoTextExtractBean: VideoTextExtractBean): Job = viewModelScope.launch {
        EventTracker.track(7)
        //隐藏原始链接入口
        ocrVideoVis.set(false)
        //视频提取文字加载内容
        videoTextExtractBeanObs.set(videoTextExtractBean)
        val uploadTaskId = videoTextExtractBean.uploadTaskId
        //没有上传任务，直接展示去水印结果
        if (uploadTaskId.isNullOrEmpty()) {
            ocrVideoVis.set(true)
            videoSourceLink = textObs.get() ?: ""
            ToastManager.show(
                "水印去除成功"
            )
            isShowButton.set(true)
            videoTextExtractBeanObs.set(videoTextExtractBean)
            startVideo()
            return@launch
        }
        // Loading stays on screen while the loop runs, and only the success and failure branches
        // below call resetHint.
        showLoading("视频较大\n1~5分钟内完成")
        isUploading = true
        //轮询任务状态：1 处理中，2 成功，小于 0 为失败
        while (isUploading) {
            val model = fetch(mModel.fetchLunXunDetail(uploadTaskId))
            if (model != null && model.status == 1) {
                delay(1000L)
            } else if (model != null && model.status == 2) {
                resetHint()
                isUploading = false
                ocrVideoVis.set(true)
                videoSourceLink = textObs.get() ?: ""
                ToastManager.show(
                    "水印去除成功"
                )
                isShowButton.set(true)
                // The displayed result is replaced by the data returned from polling, not the bean
                // that started the task.
                videoTextExtractBeanObs.set(model.data)
                startVideo()
            } else {
                val fail = model?.status ?: 0
                if (fail < 0) {
                    resetHint()
                    isUploading = false
                    ToastManager.show(model?.failMessage)
                } else {
                    delay(1000L)
                }
            }
        }
    }

    /**
     * 通知界面开始播放视频
     */
    private fun startVideo() {
        // The view receives the string event "startVideo" and starts playback.
        sendEvent("startVideo")
    }
}
