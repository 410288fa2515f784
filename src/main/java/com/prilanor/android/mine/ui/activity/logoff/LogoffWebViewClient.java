/*
 * Supplies a WebView client whose only behaviour is to reject pages that raise an SSL error.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LogoffWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the erroring load instead of proceeding.
        if (handler != null) {
            handler.cancel();
        }
    }
}
