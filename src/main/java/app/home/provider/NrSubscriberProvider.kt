/*
 * Sends a status update for one applyId and shows the result to the user. initParams removes the
 * prompt-only keys and refuses a second update for an applyId while one is still running. For
 * status "5" it posts the map on the event bus and opens a verify dialog. For any other status it
 * submits the map to handleHireApply. Each request's result goes to dealStatus, which picks a
 * toast or dialog by status. taskMap is the state they share: an entry is added before launch and
 * removed in either callback.
 */
package app.home.provider

import android.content.Context
import android.util.ArrayMap
import service.ServiceLocator
import com.prilanor.android.common.base.BaseActivity2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.provider.NRTaskProvider
import app.home.network.HomeApi as HomeService
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.uikit.dialog.*
import app.common.toFormBody
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.NetRequest
import util.Foreground
import toast.ToastManager

@Route(path = "/cattlePeople/subscriberProvider")
class NrSubscriberProvider : NRTaskProvider {
    /**
     * Keys are applyIds with an update in flight, and values are their status. An entry's presence
     * is the only thing that blocks a duplicate request.
     */
    private val taskMap = ArrayMap<String, String>()
    /**
     * Created on the first submitted request, not when the provider is built.
     */
    private val service: HomeService by lazy { ServiceLocator.getInstance().create(HomeService::class.java) }

    override fun init(context: Context?) {
    }

    /**
     * 更新状态
     */
    override fun initParams(map: HashMap<String, String>) {
        // A missing status or applyId ends the call silently, with no toast and no request.
        val status = map["status"] ?: return
        val applyId = map["applyId"] ?: return

        val content = map["content"]
        val isToast = map["isToast"]
        val title = map["title"]
        //提示相关的参数不随请求提交
        if (isToast != null) {
            map.remove("content")
            map.remove("isToast")
            map.remove("title")
        }
        //同一个 applyId 的请求完成前不再重复请求
        if (taskMap.containsKey(applyId)) {
            ToastManager.show("请求繁忙，请稍后重试...")
            return
        }
        if (status != "5") {
            taskMap[applyId] = status
            GlobalScope.launch {
                // Both callbacks clear the entry before any feedback, so a failed update can be
                // retried. A failure passes isSuccess false, which shows nothing for any status.
                NetRequest.async(this,
                    block = {
                        return@async service.handleHireApply(map.toFormBody())
                    },
                    onError = { _, _ ->
                        taskMap.remove(applyId)
                        dealStatus(status, false, content, isToast, title)
                    },
                    onSuccess = {
                        taskMap.remove(applyId)
                        dealStatus(status, true, content, isToast, title)
                    })
            }
        } else {
            LiveEventBus.get<HashMap<String, String>>(LiveDataBusEvent.Message.MESSAGE_SUBSCRIBE_ACTION).post(map)
            // "5" is submitting the proof: the taker picks the pictures in the proof dialog, which sends them
            val activity = Foreground.get().topActivity as? androidx.fragment.app.FragmentActivity
            // A non-numeric applyId becomes 0. No dialog opens unless the top activity is a
            // FragmentActivity.
            activity?.let { com.prilanor.android.common.dialog.CattlePeopleVerifyDialog.newInstance(applyId.toLongOrNull() ?: 0L, onLaterVerify = {}).show(it.supportFragmentManager, "cattle_people_verify") }
        }

    }

    private fun dealStatus(
        status: String?,
        isSuccess: Boolean,
        content: String?,
        isToast: String?,
        title: String?
    ) {
        // Unknown statuses fall through with no feedback.
        when (status) {
            STATUS_RECEIVED -> {
                //发布者已收到催办，请耐心等待~
                if (isSuccess) {
                    ToastManager
                        .show("发布者已收到催办，请耐心等待~")
                }
            }
            STATUS_DONE_PENDING_CONFIRM -> {
                //操作成功，待发布者确认后任务完成
                if (isSuccess) {
                    ToastManager
                        .show("操作成功，待发布者确认后任务完成")
                }
            }
            STATUS_COMPLETED -> {
                //操作成功，操作成功
                if (isSuccess) {
                    ToastManager.show("操作成功")
                }
            }
            STATUS_DIALOG_PROMPT -> {
                // isToast 为 "1" 时弹窗，否则只提示
                if (isSuccess) {
                    // For example, status "4" with isToast absent or "0" shows only the plain
                    // success toast.
                    if (isToast != "1") {
                        ToastManager.show("操作成功")
                        return
                    }
                    val currentActivity = Foreground.get().topActivity
                    // The dialog appears only over a BaseActivity2; over any other activity
                    // nothing is shown.
                    val activity = if (currentActivity is BaseActivity2) currentActivity else null
                    if (activity != null) {
                        QDCommonCenterDialog().apply {
                            if (!title.isNullOrEmpty()) {
                                setTitleText(title)
                            }
                            if (!content.isNullOrEmpty()) {
                                setMessage(content)
                            }
                            setConfirmButton("确定")
                            show(activity, "tag_niuren_is_success_status")
                        }
                    }
                }
            }
            else -> {

            }
        }

    }

    /**
     * These are compared against map["status"]. Status "5", handled in initParams, has no constant
     * here.
     */
    companion object {
        const val STATUS_RECEIVED = "1"//发布者已收到催办，请耐心等待~
        const val STATUS_DONE_PENDING_CONFIRM = "2"//操作成功，待发布者确认后任务完成（待确认）
        const val STATUS_COMPLETED = "3"//操作成功
        const val STATUS_DIALOG_PROMPT = "4"//成功时提示或弹窗
    }

}
