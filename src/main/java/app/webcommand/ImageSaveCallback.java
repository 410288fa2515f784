/*
 * Listener for the direct image download. It logs each progress percentage under the
 * DownloadImageCommand tag, leaves failures to the DownloadListener default, and shows a toast
 * once the file is saved.
 */
package app.webcommand;

import java.io.File;
import util.LogUtils;
import toast.ToastManager;
import download.DownloadListener;

public final class ImageSaveCallback implements DownloadListener {
    @Override
    public void onDownloadProgress(int percent) {
        LogUtils.log("DownloadImageCommand", String.valueOf(percent));
    }

    @Override
    public void onFail(Throwable throwable) {
        DownloadListener.DownloadListenerDefaults.onFail(this, throwable);
    }

    @Override
    public void onDownloadSuccess(File file) {
        ToastManager.instance.show("图片已保存到相册");
    }
}
