/*
 * hardenWebView is the entry point: it reads the WebSettings once and passes them through each
 * disabling step, and every step only sets a flag, so they can run in any order. Steps guard on
 * API level where a setting only exists in some releases.
 */
package app.webview;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Turns off risky WebView settings and removes known injected JavaScript interfaces.
 */
public class WebViewHardener {
    public static void disableContentAccess(WebSettings settings) {
        // setAllowContentAccess exists from API 11, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setAllowContentAccess(false);
        }
    }

    public static void disableFileAccess(WebSettings settings) {
        settings.setAllowFileAccess(false);
        // The file-URL flags exist from API 16; plain file access is turned off on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    public static void disableGeolocation(WebSettings settings) {
        settings.setGeolocationEnabled(false);
    }

    public static void applyMixedContentPolicy(WebSettings settings) {
        // Mixed-content mode exists from API 21; NEVER_ALLOW blocks HTTP resources on HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    public static void disableSavePassword(WebSettings settings) {
        // Runs only up to API 18, where password saving is still a WebView setting.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setSavePassword(false);
        }
    }

    public static void hardenWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        disableFileAccess(settings);
        removeJavascriptInterfaces(webView);
        disableSavePassword(settings);
        disableGeolocation(settings);
        applyMixedContentPolicy(settings);
        disableContentAccess(settings);
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        // removeJavascriptInterface exists from API 11; these three names are interfaces the
        // platform WebView may add by itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

    }
}
