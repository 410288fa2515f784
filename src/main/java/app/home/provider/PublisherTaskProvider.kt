/*
 * Sends publisher decisions on task applications to the HomeApi service and reports the outcome
 * with toasts or dialogs. onStatusUpdate needs status and applyId, and rejects an update while a
 * request for the same applyId is still pending in task_map. Status "1" first loads the task
 * detail to check remaining slots and asks for confirmation, while other statuses go straight to
 * launchDealTask. launchDealTask clears the pending mark on either outcome before dealStatus shows
 * the result.
 */
package app.home.provider

import android.content.Context
import android.util.ArrayMap
import app.common.toFormBody
import com.prilanor.android.common.base.BaseActivity2
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.provider.NRTaskProvider
import app.home.network.HomeApi
import com.prilanor.android.uikit.dialog.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.NetRequest
import service.ServiceLocator
import util.Foreground
import toast.ToastManager

@Route(path = "/cattlePeople/publisherProvider")
class PublisherTaskProvider : NRTaskProvider {


    /**
     * Holds applyIds with a request in flight; key and value are the same applyId, so only
     * membership matters.
     */
    private val task_map: ArrayMap<String, String> = ArrayMap()
    /**
     * Resolved from ServiceLocator on first use, not at construction.
     */
    private val service by lazy {
        ServiceLocator.get().get(HomeApi::class.java)
    }


    override fun onStatusUpdate(task: HashMap<String, String>) {
        val taskStatus = task["status"] ?: return
        val applyId = task["applyId"] ?: return
        val taskId = task["taskId"]
        task_map.remove(taskId)
        // A repeated update for an applyId whose request is still pending is rejected with a busy
        // toast rather than queued.
        if (task_map.containsKey(applyId)){
            ToastManager.instance.show("请求繁忙，请稍后重试...")
            return
        }
        if(taskStatus == STATUS_1){
            launchTaskDetail(task,taskStatus,taskId,applyId)
        }else{
            launchDealTask(task,taskStatus,applyId)
        }
    }


    private fun launchDealTask(task : HashMap<String, String>,taskStatus: String, applyId: String){
         // Marked before launching so an update arriving during the request hits the check in
         // onStatusUpdate; both callbacks below remove the mark.
         task_map[applyId] = applyId
         GlobalScope.launch {
             NetRequest.async(
                 this,
                 {
                     // The whole incoming map, not just status and applyId, is sent as the form
                     // body.
                     service.handleHirePublish(task.toFormBody())
                 },
                 onError = {code,msg->
                     task_map.remove(applyId)
                     dealStatus(taskStatus,false,code,msg)
                 },
                 onSuccess = {
                     task_map.remove(applyId)
                     dealStatus(taskStatus,true)
                 })
        }
    }




    private fun launchTaskDetail(task : HashMap<String, String>,taskStatus: String,taskId : String?
    ,applyId : String){
        GlobalScope.launch {
            NetRequest.async(
                this,
                {
                    service.getNiurenTaskDetail(taskId)
                },
                onSuccess = {
                    val applyLimit = it?.taskApplyLimit ?:0
                    val applyProgress = it?.taskApplyProgress ?: 0
                    val remain = applyLimit - applyProgress
                    if(remain<=0){
                        // Missing detail fields count as 0; for example a limit of 10 with
                        // progress 10 leaves remain 0, so approval stops here without a dialog.
                        ToastManager.instance.show("已无名额，无法通过")
                        return@async
                    }
                    // Ask for confirmation before approving the application
                    val activity = Foreground.get().currentActivity
                    if(activity is BaseActivity2){
                        // The dialog only appears when the foreground activity is a BaseActivity2;
                        // otherwise nothing further happens for this update.
                        val dialog = QDCommonCenterDialog()
                        dialog.setTitle("确定通过此报名?")
                        dialog.setMessage("任务完成结果需双方确认\n请注意通过数量，剩余名额${remain}名")

                        dialog.setSecondaryStr("取消")

                        // The request is sent only on confirm; the secondary button just closes
                        // the dialog.
                        dialog.setPrimaryStr("确定") { fragmentBridge, data ->
                            launchDealTask(task,taskStatus,applyId)
                            fragmentBridge.dismiss()
                        }


                        dialog.show(activity, "dialog_common_tag")
                    }
                })
        }
    }

    private fun dealStatus(taskStatus : String?,isSuccess: Boolean,
                           errorCode : Int? = null, msg : String? = null){
        when(taskStatus){
            // For these statuses a failure shows nothing; only success gives a toast.
            STATUS_1, STATUS_2, STATUS_3, STATUS_5, STATUS_6 ->{
                if(isSuccess){
                    ToastManager.instance.show("操作成功")
                }
            }
            STATUS_4 ->{
                if(isSuccess){
                    ToastManager.instance.show("操作成功")
                    return
                }
                // Status 4 failures with any other error code are silent; this code shows an
                // informational dialog whose only button closes it.
                if(errorCode == 170107){
                    val activity = Foreground.get().currentActivity
                    if(activity is BaseActivity2){
                        val dialog = QDCommonCenterDialog()
                        dialog.setTitle("接单人已放弃此任务")
                        dialog.setMessage("即将刷新最新状态")
                        dialog.setSecondaryStr("确定")
                        dialog.show(activity,"refuse_dialog")
                    }
                }
            }
        }
    }


    /**
     * Values compared with the "status" entry of the update map; any other value still reaches
     * launchDealTask, but dealStatus shows nothing for it.
     */
    companion object{
        const val STATUS_1 = "1"
        const val STATUS_2 = "2"
        const val STATUS_3 = "3"
        const val STATUS_4 = "4"
        const val STATUS_5 = "5"
        const val STATUS_6 = "6"
    }


    /**
     * Nothing to set up here; the service is created lazily on first request.
     */
    override fun init(context: Context?) {
    }
}
