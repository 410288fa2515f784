package request

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.CoroutineScope
import net.NetRequest

/** Requests in a view model's scope; with [handleError] off a failure stays silent. */
object RequestHelper {
    @JvmStatic
    fun <T> request(
        vm: JetPackBaseViewModel,
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        handleError: Boolean = true,
        error: ((Int, String?) -> Unit)? = null,
        success: (T?) -> Unit
    ) {
        NetRequest.async(vm.getModelHost(), block, handleError, null, error, success)
    }
}
