/*
 * Handles the "open_wechat_scan" web command, registered through AutoService as a WebViewCommand.
 * If WECHAT_PACKAGE_NAME has a resolvable launch intent, openWeChatScan turns that intent into a
 * scan-shortcut intent and starts it, running a toast callback on ActivityNotFoundException.
 * Without a resolvable intent, execute only shows a toast. A save-image request toasts first and
 * launches two seconds later.
 */
package app.webcommand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.lifecycleScope
import com.google.auto.service.AutoService
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.view.web.WebViewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastManager
import wendu.dsbridge.CompletionHandler

@AutoService(WebViewCommand::class)
class WeChatScanCommand : WebViewCommand {

    override fun name(): String {
        return "open_wechat_scan"
    }

    override fun execute(
        bean: JsBean?,
        context: Context,
        handler: CompletionHandler<String>
    ) {
        // 检查微信是否安装
        val intent = context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE_NAME)
        if (intent != null && context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            // 图片已保存：先提示，延时后再打开微信扫一扫
            if (bean?.data?.type == SAVE_IMAGE_TYPE) {
                // 显示提示
                (context as? WebViewActivity)?.lifecycleScope?.launch {
                    ToastManager.instance.show("图片已保存至相册")
                    // The launch waits 2000 ms inside the activity's lifecycleScope, so cancelling
                    // that scope drops it; a context that is not a WebViewActivity skips this
                    // branch.
                    delay(2000)
                    openWeChatScan(context, intent, ScanHintCallback)
                }
            } else {
                // A null bean or null data also lands here, since the type check fails.
                openWeChatScan(context, intent, WeChatMissingCallback)
            }
        } else {
            // 微信未安装
            if (bean?.data?.type == SAVE_IMAGE_TYPE) {
                // 保存图片但未安装微信
                ToastManager.instance.show("图片已保存，请手动扫码")
            } else {
                ToastManager.instance.show("微信未安装")
            }
        }
    }

    private fun openWeChatScan(context: Context, intent: Intent, onError: () -> Unit) {
        intent.apply {
            // Reuses the package's launch intent, switching it to ACTION_VIEW with the shortcut
            // extra; NEW_TASK lets startActivity work from a context that is not an activity.
            putExtra(SCAN_SHORTCUT_KEY, true)
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            onError()
        }
    }

    companion object {
        private const val WECHAT_PACKAGE_NAME = "com.tencent.mm"
        private const val SCAN_SHORTCUT_KEY = "LauncherUI.From.Scaner.Shortcut"
        /**
         * Value of bean.data.type that marks a save-image request.
         */
        private const val SAVE_IMAGE_TYPE = 1
    }
}
