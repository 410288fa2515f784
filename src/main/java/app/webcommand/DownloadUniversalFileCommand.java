/*
 * Downloads the file at the page's given url and reports back through the handler. Progress goes
 * out as a string while the download runs, and one final JSON reply follows. Unlike the image
 * command, both replies are built with toJsonString from the request, so the reply type repeats
 * the request type.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import download.DownloadListener;
import download.DownloadUtils;

import java.io.File;

import util.LogUtils;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class DownloadUniversalFileCommand implements WebViewCommand {

    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, CompletionHandler<String> handler) {
        DownloadUtils.Companion companion = DownloadUtils.Companion;
        Data data;
        String url;
        // Missing parameters, data or url reduce to an empty url.
        if (parameters == null || (data = parameters.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }

        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
                LogUtils.log("DownloadUniversalFileCommand", String.valueOf(progress));
                // Each progress value is forwarded, e.g. 42 becomes "42", so the page can show
                // progress before complete() is called.
                handler.setProgressData(String.valueOf(progress));
            }

            @Override
            public void onDownloadSuccess(File file) {
                // On success the file's absolute path goes in the twelfth Data argument; a null
                // file leaves it null.
                handler.complete(toJsonString(parameters, new Data(null, null, null, null, null, 0, null, null, null, 0, 0, file != null ? file.getAbsolutePath() : null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -3073, 15, null)));
            }

            @Override
            public void onFail(Throwable e) {
                String message;
                // A null Throwable or one with no message falls back to a fixed text.
                if (e == null || (message = e.getMessage()) == null) {
                    message = "\u554a\u54e6~\u4e0b\u8f7d\u5931\u8d25\u4e86";
                }
                // Failure uses the same field as the success path, now holding the message, and
                // sets -1 in the eleventh argument.
                handler.complete(toJsonString(parameters, new Data(null, null, null, null, null, 0, null, null, null, 0, -1, message, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -3073, 15, null)));
            }
        };

        // The type argument is -1 here, where the image command passes DownloadUtils.TYPE_IMAGE.
        companion.a(url, -1, downloadListener);
    }

    @Override
    public String name() {
        return "download_universal_file";
    }
}
