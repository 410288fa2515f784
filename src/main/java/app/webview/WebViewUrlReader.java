package app.webview;

import android.util.Log;
import android.webkit.WebView;

import app.util.MainThreadExecutor;
import app.util.ThreadChecker;

import java.util.concurrent.CountDownLatch;

/**
 * Reads the url of a WebView, waiting for it to be read on the main thread when called from another thread.
 */
public class WebViewUrlReader {

    public static final String TAG = "SafeGetUrl";
    public static final long TIMEOUT_MS = 200;
    public String url;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public WebViewUrlReader() {

    }

    public WebViewUrlReader(WebView webView) {
        this.webView = webView;
    }


    public static WebView webViewOf(WebViewUrlReader reader) {
        return reader.getWebView();
    }

    /**
     * Returns an empty string when no WebView is set. Off the main thread, it posts the read to
     * the main thread and blocks until that read is done.
     */
    public String getUrl2() {
        if (webView == null)
            return "";
        // On the main thread the url can be read directly.
        if (ThreadChecker.isMainThread()) {
            return webView.getUrl();
        }

        // Handling this in a latch
        final CountDownLatch latch = new CountDownLatch(1);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread. The result reaches the waiting caller only through the
                // url field.
                setUrl(webViewOf(WebViewUrlReader.this).getUrl());
                latch.countDown();
            }
        });
        try {
            // Waits with no time limit. If interrupted, the url field keeps its earlier value,
            // which may be null.
            latch.await();
        } catch (InterruptedException e) {
            Log.e(TAG, "getUrlMethod: " + "InterruptedException " + e.getMessage(), e);
            Thread.currentThread().interrupt();
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

}
