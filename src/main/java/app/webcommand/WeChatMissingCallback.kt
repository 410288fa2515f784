/*
 * Callback that toasts that the scanning app is not installed.
 */
package app.webcommand

import toast.ToastManager

internal object WeChatMissingCallback : () -> Unit {
    override fun invoke() {
        ToastManager.instance.show("微信未安装")
    }
}
