/*
 * Wraps a suspend call returning a ResponseBody in a coroutine launched on some scope, then
 * delivers the outcome on the main thread through lambdas, a RequestCallback or a MutableLiveData.
 * The other entry points only adapt arguments or pick a scope, then hand off to async,
 * asyncWithFail, asyncCallback or asyncLiveData. Each of those captures the block with
 * runCatching, so only one of its thrown and returned branches runs. A status code equal to
 * SUCCESS_CODE means success, and anything else, including a missing status, is a failure. Code
 * 1002 also sends the user to login and logs out in every path except asyncWithFail, and messages
 * may be shown through showToast.
 */
package net

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import api.RequestCallback
import util.AppConfig
import router.AppRouter
import common.NetworkChecker
import util.StatsReporter
import toast.ToastManager
import account.AccountManager
import java.util.concurrent.CancellationException

/**
 * 网络请求辅助
 */
class NetRequest {

    /**
     * Every member sits in the companion and is called statically; apart from constants, nothing
     * is shared between requests, and each call carries its own callbacks.
     */
    companion object {
        /** The companion itself, so callers can write NetRequest.instance.request(...). */
        val instance: Companion
            get() = this

        /** A view model's request: [request] fetches, then [success] or [error] gets the outcome, [complete] runs first either way. */
        class RequestDsl<T> {
            /**
             * Stays null if the dsl never calls request, and the view-model request then returns
             * without launching anything.
             */
            internal var block: (suspend CoroutineScope.() -> ResponseBody<T>)? = null
            /**
             * Each setter keeps only the last lambda given, so calling success twice keeps the
             * second.
             */
            internal var onSuccess: ((T?) -> Unit)? = null
            internal var onError: ((Int, String?) -> Unit)? = null
            internal var onComplete: (() -> Unit)? = null

            fun request(block: suspend CoroutineScope.() -> ResponseBody<T>) {
                this.block = block
            }

            fun success(block: (T?) -> Unit) {
                onSuccess = block
            }

            fun error(block: (Int, String?) -> Unit) {
                onError = block
            }

            fun complete(block: () -> Unit) {
                onComplete = block
            }
        }

        /** Runs the request [dsl] describes in [owner]'s scope (as [async]). */
        fun <T> request(owner: com.prilanor.android.ibase.mvvm.JetPackBaseViewModel, dsl: RequestDsl<T>.() -> Unit) {
            // Applies the caller's lambda to a fresh builder, so each call gets its own callbacks.
            val d = RequestDsl<T>().apply(dsl)
            val block = d.block ?: return
            // Launches in the view model's host scope with toasts on, and any callback left unset
            // is skipped.
            async(owner.getModelHost(), block, true, d.onComplete, d.onError, d.onSuccess)
        }

        /**
         * 协程请求数据，结果通过[requestCallback]返回（同 asyncCallback）
         */
        fun <T> request(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            autoToast: Boolean = true,
            requestCallback: RequestCallback<T>?
        ) {
            asyncCallback(scope, block, autoToast, requestCallback)
        }

        /**
         * Used whenever the block throws, and as the reported code when a response carries no
         * status code.
         */
        const val DEFAULT_ERROR_CODE = 4004  // 一般错误码和提示
        const val SUCCESS_CODE = 1001 // 成功对应的errorCode
        const val REAL_AUTH_ERROR_CODE = 12007 // 实名认证错误码
        const val RUN_OUT_ERROR_CODE = 27002 // 次数用完错误码
        /**
         * Used for every thrown exception, not only connectivity failures, because there is no
         * server message in that case.
         */
        const val NETWORK_ERROR_MSG = "由于平台数据波动,请您稍后再试" // 网络错误提示

        /**
         * A toast needs all four conditions, so a null status message shows nothing even when
         * isShowToast is true.
         */
        private fun showToast(isShowToast: Boolean, msg: String?) {
            // 根据需求可自行选择网络是否断开，是否需要触发提示
            if (isShowToast && !TextUtils.isEmpty(msg)
                && NetworkChecker.isConnected()
                && AppForegroundUtil.instance.isForeground()
            ) {
                ToastManager.instance.show(msg)
            }
        }

        /**
         * 协程请求数据
         */
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            onComplete: (() -> Unit)? = null,
            onError: ((Int, String?) -> Unit)? = null,
            onSuccess: ((T?) -> Unit)? = null
        ) {
            // Runs on the caller's scope, so cancelling that scope stops the request; the
            // callbacks are switched to the main thread with withContext.
            scope.launch {
                // Exceptions of any kind from the block become a failed Result, and since a Result
                // is either failure or success, only one branch below runs.
                val tryBlock: Result<ResponseBody<T>> = runCatching { block() }
                tryBlock.exceptionOrNull()?.let { ex ->
                    withContext(Dispatchers.Main) {
                        // onComplete runs before onError or onSuccess in both branches, so it can
                        // clear loading state before the outcome is handled.
                        onComplete?.invoke()
                        onError?.invoke(DEFAULT_ERROR_CODE, NETWORK_ERROR_MSG)
                        showToast(isShowToast, NETWORK_ERROR_MSG)
                        ex.printStackTrace()
                        // The exception is printed and reported only after the callbacks and the
                        // toast.
                        reportError(ex)
                    }
                }
                tryBlock.getOrNull()?.let { data ->
                    withContext(Dispatchers.Main) {
                        onComplete?.invoke()
                        // A null status makes code null, which never equals SUCCESS_CODE, so it
                        // lands in the failure branch.
                        val code = data.status?.code
                        // 成功返回数据
                        if (code == SUCCESS_CODE) {
                            onSuccess?.invoke(data.result)
                            // 错误信息处理
                        } else {
                            // After navigating and logging out, code 1002 still reaches onError
                            // and the toast below.
                            if (code == 1002) { // 登录失效
                                AppRouter.instance.navigate("/login/loginActivity")
                                AccountManager.instance.logout()
                            }
                            // Trace: a null status gives onError(4004, null) and no toast, while
                            // code 27002 with a message gives onError(27002, message) and a toast
                            // of that message.
                            onError?.invoke(code ?: DEFAULT_ERROR_CODE, data.status?.msg)
                            showToast(isShowToast, data.status?.msg)
                        }
                    }
                }
            }
        }

        /**
         * As [async], with a call that got no answer going to [error] alone and the server's
         * failure code and message to [fail].
         */
        @JvmName("asyncWithFail")
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean,
            error: () -> Unit,
            fail: (Int, String?) -> Unit,
            success: (T?) -> Unit
        ) {
            // This variant has no completion callback, no 1002 login handling and no error
            // reporting.
            scope.launch {
                val tryBlock: Result<ResponseBody<T>> = runCatching { block() }
                withContext(Dispatchers.Main) {
                    val data = tryBlock.getOrNull()
                    // ResponseBody is non-null, so data is null only when the block threw; error
                    // then runs with neither the exception nor a code.
                    if (data == null) {
                        error()
                        showToast(isShowToast, NETWORK_ERROR_MSG)
                    } else if (data.status?.code == SUCCESS_CODE) {
                        success(data.result)
                    } else {
                        // Any code other than SUCCESS_CODE goes to fail, with a missing code
                        // mapped to 4004.
                        fail(data.status?.code ?: DEFAULT_ERROR_CODE, data.status?.msg)
                        showToast(isShowToast, data.status?.msg)
                    }
                }
            }
        }

        /**
         * Runs [block] and reports to [callback] (as [asyncCallback]); [dialog] asks for the
         * loading dialog, which pages without one go without.
         */
        fun <T> run(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            dialog: Boolean = false,
            callback: RequestCallback<T>? = null
        ) {
            // Always passes true for toasts and forwards only the block and callback.
            asyncCallback(scope, block, true, callback)
        }

        /**
         * 协程请求数据，不带完成回调
         */
        fun <T> request(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            onError: ((Int, String?) -> Unit)? = null,
            onSuccess: ((T?) -> Unit)? = null
        ) {
            // Passes null for onComplete, so only the error and success lambdas are called.
            async(scope, block, isShowToast, null, onError, onSuccess)
        }

        /**
         * 协程请求数据，结果通过回调返回
         */
        fun <T> asyncCallback(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            callback: RequestCallback<T>? = null
        ) {
            scope.launch {
                val tryBlock: Result<ResponseBody<T>> = runCatching { block() }
                tryBlock.exceptionOrNull()?.let { ex ->
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // A thrown block calls onComplete, then both onError and onFailure with
                        // 4004, the fixed message and a null result.
                        callback?.onComplete()
                        callback?.onError(DEFAULT_ERROR_CODE, NETWORK_ERROR_MSG)
                        callback?.onFailure(DEFAULT_ERROR_CODE, NETWORK_ERROR_MSG, null)
                        showToast(isShowToast, NETWORK_ERROR_MSG)
                        reportError(ex)
                    }
                }
                tryBlock.getOrNull()?.let { data ->
                    withContext(Dispatchers.Main) {
                        callback?.onComplete()
                        val code = data.status?.code
                        // 成功返回数据
                        if (code == SUCCESS_CODE) {
                            // Success also passes the status message, which the lambda-based
                            // variants drop.
                            callback?.onSuccess(data.result, data.status?.msg)
                            // 错误信息处理
                        } else {
                            if (code == 1002) { // 登录失效
                                AppRouter.instance.navigate("/login/loginActivity")
                                AccountManager.instance.logout()
                            }
                            callback?.onError(code ?: DEFAULT_ERROR_CODE, data.status?.msg)
                            // onFailure also receives the response result, so a failure body's
                            // payload still reaches the callback.
                            callback?.onFailure(code ?: DEFAULT_ERROR_CODE, data.status?.msg, data.result)
                            showToast(isShowToast, data.status?.msg)
                        }
                    }
                }
            }
        }

        // 上报非取消类的网络异常
        private fun reportError(ex: Throwable) {
            // Cancellations are never reported; all other exceptions are reported.
            if (ex !is CancellationException) {
                // The report is a single pair keyed netError with the exception message, which may
                // be null.
                StatsReporter.instance.get().report("netError" to ex.message)
            }
        }

        /**
         * 协程请求数据，成功结果写入[liveData]
         */
        fun <T> asyncLiveData(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)? = null) {
            // There is no completion callback here; success writes to the LiveData and failure
            // goes only to onError.
            scope.launch {
                val tryBlock: Result<ResponseBody<T>> = runCatching { block() }
                tryBlock.exceptionOrNull()?.let { error ->
                    withContext(Dispatchers.Main) {
                        onError?.invoke(DEFAULT_ERROR_CODE, NETWORK_ERROR_MSG)
                        showToast(isShowToast, NETWORK_ERROR_MSG)
                        reportError(error)
                    }
                }
                tryBlock.getOrNull()?.let { data ->
                    withContext(Dispatchers.Main) {
                        val code = data.status?.code
                        // 成功返回数据
                        if (code == SUCCESS_CODE) {
                            // Assigned on the main thread, as setting value requires, and a null
                            // result is written as null.
                            liveData.value = data.result
                            // 错误信息处理
                        } else {
                            if (code == 1002) { // 登录失效
                                AppRouter.instance.navigate("/login/loginActivity")
                                AccountManager.instance.logout()
                            }
                            onError?.invoke(code ?: -1, data.status?.msg)
                            showToast(isShowToast, data.status?.msg)
                        }
                    }
                }
            }
        }

        /**
         * 协程请求数据，带回调，不和某些VM绑定
         */
        fun <T> asyncUnbinding(
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            callback: RequestCallback<T>?
        ) {
            // The outer coroutine runs in GlobalScope and asyncCallback launches the request as
            // its child, so no scope the caller owns can cancel it.
            GlobalScope.launch {
                asyncCallback(this, block, isShowToast, callback)
            }
        }

        /**
         * [isShowToast] 设置为false将接管错误提示
         */
        fun <T> asyncUnbindingLiveData(block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)? = null) {
            // Uses the same GlobalScope nesting as asyncUnbinding, so the request outlives any
            // caller-owned scope and still writes to the LiveData.
            GlobalScope.launch {
                asyncLiveData(this, block, isShowToast, liveData, onError)
            }
        }
    }

}
