/*
 * Callback that toasts that the image is saved and asks for a manual scan.
 */
package app.webcommand

import toast.ToastManager

internal object ScanHintCallback : () -> Unit {
    override fun invoke() {
        ToastManager.instance.show("图片已保存，请手动扫码")
    }
}
