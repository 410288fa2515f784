/*
 * Turns the downloader's events into the page's "download_resource_with_result" reply through the
 * held handler. DownloadImageWithResultCommand creates one per request and passes it to
 * DownloadUtils.
 */
package app.webcommand;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import download.DownloadListener;

import java.io.File;

import util.LogUtils;
import wendu.dsbridge.CompletionHandler;

public final class DownloadCallback implements DownloadListener {
    public final CompletionHandler handler;

    public DownloadCallback(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Progress is only logged, under another command's tag; the page hears nothing until the
        // download ends.
        LogUtils.log("DownloadImageCommand", String.valueOf(progress));
    }

    @Override
    public void onDownloadSuccess(File file) {
        // Success sends 1 as the eleventh Data argument, with no file path.
        handler.complete(new Gson().toJson(new JsBean("download_resource_with_result", new Data(null, null, null, null, null, 0, null, null, null, 0, 1, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -1025, 15, null))));
    }

    @Override
    public void onFail(Throwable e) {
        // Failure sends -1 in the same field; the Throwable is not passed on, so the page gets no
        // reason.
        handler.complete(new Gson().toJson(new JsBean("download_resource_with_result", new Data(null, null, null, null, null, 0, null, null, null, 0, -1, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -1025, 15, null))));
    }
}
