/*
 * Starts an image download for the page's "download_resource_with_result" call, and leaves the
 * reply to a DownloadCallback built around the handler.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import download.DownloadUtils;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class DownloadImageWithResultCommand implements WebViewCommand {

    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, CompletionHandler<String> handler) {
        Data data;
        String url;
        // A null request, null data or null url all fall back to an empty string, so the
        // downloader never receives null.
        if (parameters == null || (data = parameters.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }
        // This returns at once; the handler is completed later by DownloadCallback.
        DownloadUtils.Companion.a(url, DownloadUtils.TYPE_IMAGE, new DownloadCallback(handler));
    }

    @Override
    public String name() {
        return "download_resource_with_result";
    }
}
