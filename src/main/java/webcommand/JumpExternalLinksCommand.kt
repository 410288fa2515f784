/*
 * Handles the bridge command "jump_external_links" by opening the data's targetPath as an
 * ACTION_VIEW intent and reporting "0" or "1" through the completion handler. When showAlert is 0,
 * it may first show an EasyFloat overlay tagged "showBackRenroTec". That overlay uses
 * ShowPattern.BACKGROUND and lets the user return to the app, optionally after a countdown driven
 * by subParams. For the "huguan" subtype, a flag in IBaseApp decides whether QdSusRequestDialog is
 * shown. A failed jump dismisses the overlay by the same tag.
 */
package webcommand

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callback.SusRequestCallback
import app.webcommand.WebViewCommand
import com.google.auto.service.AutoService
import com.google.gson.JsonObject
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.prilanor.android.common.bean.ControlSusBean
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.dialog.QdSusRequestDialog
import com.prilanor.android.ibase.IBaseApp
import common.R
import app.common.ActionHandlerKt.goBackApp
import app.common.onSafeClickOnly
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Foreground
import toast.ToastManager
import wendu.dsbridge.CompletionHandler

@AutoService(WebViewCommand::class)
class JumpExternalLinksCommand : WebViewCommand {
    override fun name() = "jump_external_links"

    override fun execute(parameters: JsBean?, context: Context, handler: CompletionHandler<String>) {
        // Null parameters, null data or a showAlert other than 0 skip all overlay logic and fall
        // through to the plain jump at the end.
        parameters?.data?.takeIf {
            // showAlert 为 0 时才处理返回悬浮窗，否则直接跳转
            it.showAlert == 0
        }?.run {
            // With the permission check passing, the overlay is built before the jump, and the
            // return keeps the final jump from firing a second intent.
            if (com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)) {
                // 显示返回悬浮窗
                showBackFloat(subParams)
                jumpExternal(parameters, context, handler)
                return
            } else {
                // This check is true for every subType except "huguan", so only a "huguan" request
                // whose flag is still unset reaches the dialog; all other cases drop to the final
                // jump without an overlay.
                if (!checkBusinessTypeShowFloat(subType)) {
                    // The flag is set before the dialog shows, so later requests skip the dialog
                    // even if this one is declined.
                    setBusinessTypeShowFloat(subType)
                    QdSusRequestDialog.newInstance(object : SusRequestCallback {
                        override fun onResult(result: Boolean) {
                            if (result) {
                                showBackFloat(subParams)
                            }
                            // The jump happens for either dialog result; only the overlay depends
                            // on it.
                            jumpExternal(parameters, context, handler)
                        }
                    }, false)
                        .show(context)
                    return
                }
            }

        }
        jumpExternal(parameters, context, handler)
    }

    /**
     * 业务类型为 huguan 时，记录已显示过悬浮窗弹窗
     */
    private fun setBusinessTypeShowFloat(businessType: String?) {
        when (businessType) {
            "huguan" -> {
                IBaseApp.instance().setSusFloatShown(true)
            }
        }
    }


    /**
     * A null or unknown type yields true, which the caller treats as already shown.
     */
    private fun checkBusinessTypeShowFloat(businessType: String?) = when (businessType) {
        "huguan" -> {
            IBaseApp.instance().isSusFloatShown()
        }

        else -> true
    }

    /**
     * 显示返回APP的悬浮窗
     */
    private fun showBackFloat(subParams: List<ControlSusBean>?) {
        val foreground = Foreground.get()
        // With no foreground activity no overlay is built, but the caller still performs the jump.
        val context = foreground.currentActivity ?: return

        var susTime: Long? = null

        if (!subParams.isNullOrEmpty()) {
            // The first entry's time is the countdown length in milliseconds, and every entry is
            // also matched against the ticks.
            susTime = subParams[0].time
        }

        // This lives outside the callbacks because show assigns it after inflation and dismiss
        // reads it to stop the countdown.
        var job: Job? = null
        EasyFloat.with(context)
            .setLayout(R.layout.common_float_back)
            .registerCallback {
                dismiss { job?.cancel() }
                show { view: View ->
                    val nextView: View? = view.findViewById(R.id.ivBack)
                    val tvTop: TextView? = view.findViewById(R.id.tvTop)
                    val countDown: TextView? = view.findViewById(R.id.tvBottom)
                    job = view.dealSusParams(
                        nextView, tvTop, countDown, subParams, susTime
                    ) {
                        goBackApp(context)
                    }

                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag("showBackRenroTec").show()
    }


    /**
     * 处理返回悬浮窗的倒计时
     *
     * @receiver 浮窗
     * @param backView 返回图标
     * @param titleView 中间 文本
     * @param timeCountView 倒计时文本
     * @param subParams 控制参数
     * @param susTime 倒计时的总时长
     */
    private fun View.dealSusParams(
        backView: View?,
        titleView: TextView?,
        timeCountView: TextView?,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        clickMethod: (() -> Unit)? = null
    ): Job? {
        // A countdown needs both a start time and the list; it runs on the main dispatcher in the
        // foreground activity's lifecycleScope, so it also ends when that activity is destroyed.
        if (null != susTime && subParams != null) {
            val foreground = Foreground.get()
            val activity: LifecycleOwner? = foreground.currentActivity as LifecycleOwner?
            return activity?.lifecycleScope?.launch(
                Dispatchers.Main
            ) {
                var time: Long = susTime
                var curTime = 0L
                timeCountView?.visibility = View.VISIBLE

                // For example, susTime 3000 shows 3, 2, 1, 0 one second apart, and an entry with
                // time 2000 acts on the second tick while 2500 never matches; susTime 2500 shows
                // 2, 1, 0, 0 because -500/1000 is 0.
                while (true) {
                    subParams.forEach {
                        if (it.time == time) {
                            when {
                                // A click-type entry reveals the back icon and makes the whole
                                // float view, not only the icon, call clickMethod.
                                it.isClickType -> {
                                    backView?.visibility = View.VISIBLE
                                    titleView?.text = it.title ?: "返回"
                                    this@dealSusParams.onSafeClickOnly {
                                        clickMethod?.invoke()
                                    }
                                }

                                it.isShowTitleType -> {
                                    titleView?.text = it.title ?: "返回"
                                    backView?.visibility = View.GONE
                                }
                            }
                        }
                    }
                    timeCountView?.text = (time / 1000).toString()
                    // The check comes after the label update, so 0 is displayed before the loop
                    // ends.
                    if (time <= 0) break
                    delay(1000)
                    curTime += 1000L
                    time -= 1000L
                }

                timeCountView?.visibility = View.GONE
            }
        } else {
            // No countdown runs here, so null is returned and the dismiss callback has nothing to
            // cancel.
            timeCountView?.visibility = View.GONE
            // 没有倒计时参数时不显示剩余时间，点击直接执行返回
            backView?.visibility = View.VISIBLE
            onSafeClickOnly {
                clickMethod?.invoke()
            }
        }
        return null
    }

    private fun jumpExternal(
        parameters: JsBean?, context: Context, handler: CompletionHandler<String>
    ) {
        val targetPath = parameters?.data?.targetPath
        // Any Throwable while building or starting the intent, including a target that no app
        // handles, is caught and reported as "1".
        try {
            val intent = Intent().apply {
                data = Uri.parse(targetPath)
                action = Intent.ACTION_VIEW
                // NEW_TASK lets the start work when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            handler.complete(JsonObject().apply {
                addProperty("result", "0")
            }.toString())
        } catch (ignore: Throwable) {
            // 无法打开目标链接时提示，并关闭返回悬浮窗
            parameters?.data?.description?.run {
                ToastManager.show(this)
            } ?: ToastManager.show("未安装目标应用")
            // This uses the same tag as showBackFloat, and dismissing runs its dismiss callback,
            // which cancels any countdown job.
            EasyFloat.dismiss("showBackRenroTec")
            handler.complete(JsonObject().apply {
                addProperty("result", "1")
            }.toString())
        }
    }
}
