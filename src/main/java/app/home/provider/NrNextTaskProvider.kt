/*
 * Router-registered task provider that takes a task id and an encoded next-step link, asks the
 * home API for a new task, and opens the link for that task. initParams rewrites the map in place,
 * and the same map becomes the request parameters. The request runs on GlobalScope. A page opens
 * only when the foreground activity is a BaseActivity2.
 */
package app.home.provider

import android.content.Context
import app.home.network.HomeApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.base.BaseActivity2
import com.prilanor.android.common.provider.NRTaskProvider
import router.AppRouter
import util.Foreground
import toast.ToastManager
import com.prilanor.android.homemodule.ui.bean.NewTaskBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.NetRequest
import java.net.URLDecoder

/**
 * 牛人下一步任务链接
 *
 */
@Route(path = "/cattlePeople/niurenNextTaskProvider")
class NrNextTaskProvider : NRTaskProvider {

    /**
     * Resolved on first access through ServiceFactory, which looks up HomeApi in the service
     * locator.
     */
    private  val service:HomeApi by lazy(ServiceFactory.instance)

    override fun init(context: Context?) {

    }

    override fun initParams(map: HashMap<String, String>) {
        val nextLink = map["nextLink"]
        val taskId = map["taskId"]
        // Without taskId the call does nothing. With it, the key is renamed to id, and nextLink is
        // removed before the map is sent.
        if (taskId != null) {
            map.remove("taskId")
            map["id"] = taskId
            if (nextLink == null) {
                ToastManager.instance.show("任务链接异常")
                return
            }
            val decodedLink = URLDecoder.decode(nextLink)
            map.remove("nextLink")
            /**
             * 请求新任务
             */
            GlobalScope.launch {
                NetRequest.async<NewTaskBean>(this, {
                    service.getNewHireTask(map)
                }){
                    val activity = Foreground.get().activity
                    if (activity is BaseActivity2){

                        // A null result, a null id or an id of 0 all count as no matching task.
                        if (it?.id != null && it.id != 0){
                            var link = decodedLink
                            // Joins with & if the link already has a query, else with ?; for
                            // example a/b?x=1 with id 7 gives a/b?x=1&id=7.
                            link += if(link.contains("?")) "&" else "?"
                            link += "id=" + it.id
                            AppRouter.open(activity,link)
                        }else {
                            //没有符合条件的任务
                            ToastManager.instance.show("没有同类型的牛人任务啦～")
                        }
                    }
                }
            }
        }
    }
}
