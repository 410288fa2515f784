/*
 * Base ShareCallback that answers every share stage with a toast, so subclasses override only the
 * stages they need. onError turns an error message containing 2008 into an install prompt naming
 * the target app; every other error shows a generic failure toast.
 */
package app.share.core;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import toast.ToastManager;

public abstract class ShareCallbackAdapter implements ShareCallback {
    public ShareCallbackAdapter() {
    }

    @Override
    public void onStart(@Nullable SharePlatform sharePlatform) {
        ToastManager.ToastManagerInstance.show("开始分享");
    }

    @Override
    public void onCancel(@Nullable SharePlatform sharePlatform) {
        ToastManager.ToastManagerInstance.show("取消分享");
    }

    @Override
    public void onResult(@Nullable SharePlatform sharePlatform) {
        ToastManager.ToastManagerInstance.show("分享成功");
    }

    @Override
    public void onError(@Nullable SharePlatform sharePlatform, @Nullable Throwable error) {
        // A null error or a null message skips the install check and falls through to the generic
        // failure toast.
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                // 错误信息含 2008 时提示未安装对应应用
                if (StringsKt.contains((CharSequence) message, (CharSequence) "2008", false)) {
                    // Default label for WEI_BO or a null platform; both WX constants share one
                    // name and both QQ constants another. Example: QQ_ZONE with the message "code
                    // 2008" shows the QQ install prompt.
                    String appName = "相关应用";
                    if (sharePlatform != null) {
                        switch (sharePlatform) {
                            case WX_CHAT:
                            case WX_TIME_LINE:
                                appName = "微信";
                                break;
                            case QQ:
                            case QQ_ZONE:
                                appName = "QQ";
                                break;
                            default:
                                break;
                        }
                    }

                    ToastManager.ToastManagerInstance.show("您还未安装" + appName + "，请先安装最新版" + appName);
                    // Returns early so the generic failure toast is not shown as well.
                    return;
                }
            }
        }

        ToastManager.ToastManagerInstance.show("分享失败");
    }
}
